package app.chapter.pager

import android.view.View

/** A row tap of the pager's channel feed page (ClickHandler, app/ads/cpu/event/ClickHandler). */
interface ItemBinder {
    fun bind(item: ItemModel, view: View?)
}
