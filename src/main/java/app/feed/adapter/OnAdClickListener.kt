/*
 * Callback receiving the clicked item and view from feed rows.
 */
package app.feed.adapter

import android.view.View
import app.chapter.pager.ItemModel

fun interface OnAdClickListener {
    fun onAdClick(item: ItemModel, view: View)
}
