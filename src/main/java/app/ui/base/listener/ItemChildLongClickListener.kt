/*
 * Callback for a long click on a child view in an adapter row; it returns a Boolean.
 */
package app.ui.base.listener

import android.view.View
import app.recycler.adapter.MediaCleanAdapter

interface ItemChildLongClickListener {

    fun onItemChildLongClick(adapter: MediaCleanAdapter<*>, view : View, position: Int): Boolean

}
