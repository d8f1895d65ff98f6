// Stand-in for the VIMedia core SDK's util AdConfigManager (not served): runOnUiThread posts to the main looper.
package app.sdk.core.base.util;

import android.os.Handler;
import android.os.Looper;

public class AdConfigManager {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
