// Stand-in for the VIMedia core SDK's main-thread helper (not served): a handler on the main looper.
package app.sdk.core.util.thread;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
