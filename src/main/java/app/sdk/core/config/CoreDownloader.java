package app.sdk.core.config;

import android.content.Context;
import android.util.Log;

/**
 * The core's downloader. There is no download server here: a started task is only logged and kept
 * as the last one started.
 */
public class CoreDownloader {
    public static DownloadTask lastTask = null;

    public static void start(Context context, DownloadTask task) {
        lastTask = task;
        Log.i("core-downloader", "start checkUpdate=" + task.options.checkUpdate + " wifiOnly=" + task.options.wifiOnly);
    }
}
