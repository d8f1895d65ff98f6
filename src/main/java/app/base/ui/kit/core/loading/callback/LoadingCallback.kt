package app.base.ui.kit.core.loading.callback

/** A page that shows a loading state while it loads (NewsFeedListFragment2). */
interface LoadingCallback {
    fun showLoading()

    fun onLoadComplete(failed: Boolean, ex: Throwable?)
}
