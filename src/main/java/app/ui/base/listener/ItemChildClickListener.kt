/*
 * Callback for a click on a child view in an adapter row, with the row's position.
 */
package app.ui.base.listener

import android.view.View
import app.recycler.adapter.MediaCleanAdapter

interface ItemChildClickListener {

    fun onItemChildClick(adapter: MediaCleanAdapter<*>, view : View, position: Int)

}
