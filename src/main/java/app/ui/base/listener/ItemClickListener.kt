/*
 * Callback for a click on a whole adapter row, with the adapter and the position.
 */
package app.ui.base.listener

import android.view.View
import app.recycler.adapter.MediaCleanAdapter

interface ItemClickListener {

    fun onItemClick(adapter: MediaCleanAdapter<*>, view : View, position: Int)

}
