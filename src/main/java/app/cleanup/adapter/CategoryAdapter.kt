/*
 * Binds each Batch to a header row: one of two arrow drawables picked by the batch's active flag,
 * a SelectionToggleListener on the header, and a category title chosen by the batch count. The
 * adapter keeps the onToggle callback, and each view holder reaches the adapter through outer.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Batch
import app.mvvm.base.BindingListAdapter
import app.mvvm.base.BindingListAdapter.BindingViewHolder
import app.ui.R
import app.ui.binding.BaseTopStatusBinding
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteStrings

class CategoryAdapter(var onToggle: (Boolean, Batch, Int) -> Unit) :
    BindingListAdapter<Batch>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_media_catogry,
                parent,
                false
            )
        )
    }

    inner class CategoryViewHolder(rootView: View) : BindingViewHolder(rootView) {
        val outer get() = this@CategoryAdapter
        /**
         * Each bind sets the arrow and the header listener again, so a recycled holder never keeps
         * another batch's listener. binding must be a BaseTopStatusBinding, or the casts throw
         * ClassCastException.
         */
        override fun bindData(data: Any) {
            val item = data as Batch
            if (item.active) {
                (binding as BaseTopStatusBinding).arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                (binding as BaseTopStatusBinding).arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            (binding as BaseTopStatusBinding).header.setOnClickListener(
                SelectionToggleListener(
                    this,
                    item
                )
            )
            // StringDecoder and ByteStrings both alias TextHelper, so these branches differ only
            // in the number passed to decode. A count outside 1 to 4 matches no branch and leaves
            // categoryName unchanged, so a recycled holder keeps the previous row's title.
            when (item.count) {
                4 -> (binding as BaseTopStatusBinding).categoryName.text =
                    ByteStrings.decode(
                        byteArrayOf(),
                        213
                    )

                3 -> (binding as BaseTopStatusBinding).categoryName.text =
                    StringDecoder.decode(
                        byteArrayOf(),
                        253
                    )

                2 -> (binding as BaseTopStatusBinding).categoryName.text =
                    StringDecoder.decode(
                        byteArrayOf(),
                        97
                    )

                1 -> (binding as BaseTopStatusBinding).categoryName.text =
                    ByteStrings.decode(
                        byteArrayOf(),
                        120
                    )
            }
        }
    }
}
