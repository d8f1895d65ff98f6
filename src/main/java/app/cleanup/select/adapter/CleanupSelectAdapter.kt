/*
 * Shows gallery items in a RecyclerView, each row with a thumbnail, a size label, a selection
 * checkbox and a badge that can be hidden. onCreateViewHolder inflates a row and wraps it in
 * ItemViewHolder, whose bindData reads the shared selection in ItemStore to draw the checkbox.
 * Taps on the whole row go to onItemClickListener, while taps on the check area go to
 * clickListener.
 */
package app.cleanup.select.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.cleanup.gallery.R
import app.support.view.helper.newBuilderForTextFromBytes
import app.support.view.helper.setLayoutVisibilityFromBytes
import com.bumptech.glide.Glide
import app.media.binding.ItemCleanupBinding
import app.data.entity.GalleryItem
import app.job.queue.ItemStore
import app.gallery.text.DayCounter

class CleanupSelectAdapter : BindingListAdapter<GalleryItem>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /**
     * Receives taps on the check area only; while null, those taps do nothing.
     */
    var clickListener: OnItemClickListener<GalleryItem>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.cleanupx_item_recycled,
            group,
            false
        )
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The listeners are set once per holder and look up the item by layoutPosition when
            // the tap happens, so a recycled holder reports the row it shows now.
            view.setOnClickListener {
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as GalleryItem
                )
            }
            (binding as ItemCleanupBinding).checkLayout.setOnClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as GalleryItem
                )
            }
        }

        /**
         * Each visual state is set in both branches because holders are reused; leaving one out
         * would keep the previous row's checkbox or badge. The `== true` test treats a missing
         * selection list as unselected.
         */
        override fun bindData(data: Any) {
            val item = data as GalleryItem
            // The checkbox reflects whether the item is part of the current selection
            if (ItemStore.getInstance().liveData.getValue()?.contains(item) == true) {
                (binding as ItemCleanupBinding).checkbox.setBackgroundResource(R.drawable.cleanupx_checkbox_selected)
            } else {
                (binding as ItemCleanupBinding).checkbox.setBackgroundResource(R.drawable.cleanupx_checkbox_unselected)
            }
            // The label is rebuilt only when size is non-null; otherwise it keeps its earlier
            // text.
            item.size?.toLong()?.let {
                val sizeText = (binding as ItemCleanupBinding).sizeText
                sizeText.text = newBuilderForTextFromBytes(byteArrayOf(), 89, sizeText)
                    .append(DayCounter[it].toString())
                    .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 114))
                    .toString()
            }
            // Glide.with on the thumbnail view ties the load to that view's lifecycle, and into()
            // on a reused view replaces its earlier request.
            Glide.with((binding as ItemCleanupBinding).thumbnail).asBitmap()
                .load(item.path)
                .into((binding as ItemCleanupBinding).thumbnail)

            if (item.name == ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 124)) {
                (binding as ItemCleanupBinding).badgeIcon.visibility = View.VISIBLE
            } else {
                setLayoutVisibilityFromBytes(
                    byteArrayOf(), 127,
                    (binding as ItemCleanupBinding).badgeIcon,
                    View.GONE
                )
            }
        }
    }
}
