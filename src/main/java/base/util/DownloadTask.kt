package base.util

/** The type of AppPrefs.downloadTask, which its readers (app/ads/template/view) leave unused; no member is called. */
class DownloadTask
