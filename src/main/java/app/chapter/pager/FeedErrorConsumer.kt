package app.chapter.pager

import io.reactivex.rxjava3.functions.Consumer

/** The chapter pager's catalog load failed: ends its loading state with the error. */
class FeedErrorConsumer(val fragment: NewsFeedListFragment2) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        fragment.onLoadComplete(true, error)
    }
}
