package feed

/** Reports the chapter pager's load steps (NewsFeedListFragment2.presenter; the members ErrorMessages implements). */
interface FeedPresenter {
    fun reportStart()
    fun reportStop()
    fun reportText(text: String)
    fun reportWarning(reason: String)
    fun reportError(error: Any?)
    fun reportFailure(failure: Any?)
    fun reportClose()
    fun reportDone()
}
