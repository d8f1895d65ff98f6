package app.mvvm.listener

import android.view.View

/** A long press on a list item: its view, its position and its data; true when the press is consumed. */
fun interface OnItemLongClickListener<in T> {
    fun onItemLongClick(view: View, position: Int, item: T): Boolean
}
