package app.cleanup.select.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.view.addOnClickListener
import app.mvvm.base.BindingListAdapter
import app.gallery.ui.CleanupDrawables
import app.gallery.ui.CleanupLayouts
import app.media.binding.ItemCleanupBinding
import app.data.entity.GalleryItem
import app.job.queue.ItemStore
import app.gallery.text.DayCounter

class CleanupSelectAdapter : BindingListAdapter<GalleryItem>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    var clickListener: OnItemClickListener<GalleryItem>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            CleanupLayouts.cleanupx_item_recycled,
            group,
            false
        )
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.addOnClickListener {
                appComponentProvider?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.getData()[layoutPosition] as GalleryItem
                )
            }
            (binding as ItemCleanupBinding).checkLayout.addOnClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.getData()[layoutPosition] as GalleryItem
                )
            }
        }

        override fun bindData(item: GalleryItem) {
            // The checkbox reflects whether the item is part of the current selection
            if (ItemStore.getInstance().liveData.getValue()?.contains(item) == true) {
                (binding as ItemCleanupBinding).checkbox.setBackgroundResource(CleanupDrawables.cleanupx_checkbox_selected)
            } else {
                (binding as ItemCleanupBinding).checkbox.setBackgroundResource(CleanupDrawables.cleanupx_checkbox_unselected)
            }
            item.size?.toLong()?.let {
                val sizeText = (binding as ItemCleanupBinding).sizeText
                sizeText.text = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOoOO00(byteArrayOf(), 89, sizeText)
                    .append(DayCounter.daysSince(it).toString())
                    .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 114))
                    .toString()
            }
            ooO0o0oO.oOOo00O.o0oo0Oo.oo0oo00.ooO0o0oO((binding as ItemCleanupBinding).thumbnail).o0Oo00oO()
                .oooo0OoO(item.path)
                .oO0O0o00((binding as ItemCleanupBinding).thumbnail)

            if (item.name == ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 124)) {
                (binding as ItemCleanupBinding).badgeIcon.visibility = View.VISIBLE
            } else {
                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o0000o0O(
                    byteArrayOf(), 127,
                    (binding as ItemCleanupBinding).badgeIcon,
                    View.GONE
                )
            }
        }
    }
}
