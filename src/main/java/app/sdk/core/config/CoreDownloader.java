package app.sdk.core.config;

import android.content.Context;
import android.util.Log;

/**
 * The core's downloader. There is no download server here: a started task is only logged.
 */
public class CoreDownloader {
    public static void start(Context context, DownloadTask task) {
        Log.i("core-downloader", "start checkUpdate=" + task.options.checkUpdate + " wifiOnly=" + task.options.wifiOnly);
    }
}
