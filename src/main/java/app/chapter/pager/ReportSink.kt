package app.chapter.pager

import feed.FeedPresenter

/** The chapter pager's reporter for a [category] (SessionOptionsBuilder); reports nothing. */
open class ReportSink(val category: String) : FeedPresenter {
    override fun reportStart() {}
    override fun reportStop() {}
    override fun reportText(text: String) {}
    override fun reportWarning(reason: String) {}
    override fun reportError(error: Any?) {}
    override fun reportFailure(failure: Any?) {}
    override fun reportClose() {}
    override fun reportDone() {}
}
