package app.sdk.core.config;

/** A request to the core's downloader, with its options and an optional listener. */
public class DownloadTask {
    public static class Options {
        public boolean checkUpdate = true;
        public boolean useCache = true;
        public boolean showProgress = true;
        public boolean wifiOnly = false;
    }

    public final Options options;
    public final Object listener;

    public DownloadTask(Options options, Object listener) {
        this.options = options;
        this.listener = listener;
    }
}
