/*
 * Contract for a list that links to a LoadStateOwner, takes load states and reports whether more
 * can load.
 */
package app.refresh.load

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

interface Loadable {
    fun setParentLoad(refreshLayout: LoadStateOwner)

    fun setLoadState(state: XSwipeRefreshLayout.LoadState)

    fun canLoadMore(): Boolean
}
