package base.util

/** Written from its callers (app/ads/template/view): the renderers read its download task once and leave the value unused. */
object AppPrefs {
    @JvmField
    val downloadTask = DownloadTask()
}
