// Stand-in for the VIMedia core SDK's MainHandler (not served): post runs the task on the main looper.
package app.sdk.core.base.util.handler;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
