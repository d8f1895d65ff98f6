package app.sdk.common.util;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread, for delayed SDK work. */
public class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
