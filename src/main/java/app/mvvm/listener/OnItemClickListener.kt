package app.mvvm.listener

import android.view.View

/** A tap on a list item: its view, its position and its data. */
fun interface OnItemClickListener<in T> {
    fun onItemClick(view: View, position: Int, data: T)
}
