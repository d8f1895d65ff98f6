/*
 * Contract for a container that holds the current load state and receives scroll offsets.
 */
package app.refresh.load

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

interface LoadStateOwner {
    var loadState: XSwipeRefreshLayout.LoadState

    fun onLoadScrolled(
        parentView: View,
        dx: Int,
        dy: Int
    )
}
