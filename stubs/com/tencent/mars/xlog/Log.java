// Stand-in for Tencent Mars xlog's Log (outside code, no registry serves it): only the appender calls the app makes.
package com.tencent.mars.xlog;

public class Log {
    public static void appenderFlushSync(boolean isSync) {
    }

    public static void appenderClose() {
    }
}
