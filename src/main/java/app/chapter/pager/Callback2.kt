/*
 * Declares one callback method, onResult, which receives a NewsFeedListFragment.
 */
package app.chapter.pager

interface Callback2 {
    fun onResult(data: NewsFeedListFragment)
}
