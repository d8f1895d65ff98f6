/*
 * Callback for a long click on a whole adapter row; it returns a Boolean.
 */
package app.ui.base.listener

import android.view.View
import app.recycler.adapter.MediaCleanAdapter

interface ItemLongClickListener {

    fun onItemLongClick(adapter: MediaCleanAdapter<*>, view : View, position: Int): Boolean

}
