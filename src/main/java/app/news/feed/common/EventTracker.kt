package app.news.feed.common

/** The chapter pager's event reports (a tab selected, with its channel); reported through the app's event tracker. */
object EventTracker {
    @JvmStatic
    fun track(event: String, params: Map<String, Any?>) {
        app.analytics.event.EventTracker.reportWithDetail(event, params.toString())
    }
}
