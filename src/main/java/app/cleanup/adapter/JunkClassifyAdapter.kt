/*
 * Shows PageConfig entries as selectable rows. The adapter inflates cleanup_item_junk_classify for
 * each row. Each holder paints its select box from the item's enabled flag, fills the name, and
 * builds a size line. Taps on the select box go to the base adapter's onItemClickListener together
 * with that row's item. The binding, the items list and the listener all come from
 * BindingListAdapter.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import app.android.FileUtils
import app.model.PageConfig
import app.mvvm.base.BindingListAdapter
import app.network.ClickDebouncer
import app.ui.binding.BaseDialogFragment as CleanupItemJunkClassifyBinding
import app.util.decode.StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCipher

class JunkClassifyAdapter : BindingListAdapter<PageConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so RecyclerView adds the row to parent itself.
        val itemView = inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false)
        return JunkViewHolder(itemView)
    }

    inner class JunkViewHolder(itemView: View) : BindingViewHolder(itemView),
        View.OnClickListener {

        init {
            // Only the select box gets this debounced listener, and the holder itself is the
            // listener, so taps elsewhere on the row are not reported here.
            val selectBox = (binding as CleanupItemJunkClassifyBinding).selectBox
            ClickDebouncer.setDebouncedClickListener(selectBox, this)
        }

        override fun bindData(obj: Any) {
            val item = obj as PageConfig
            // 更新选择框状态
            if (item.enabled) {
                val selectBox = (binding as CleanupItemJunkClassifyBinding).selectBox
                selectBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                val selectBox = (binding as CleanupItemJunkClassifyBinding).selectBox
                selectBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            (binding as CleanupItemJunkClassifyBinding).nameText.text = item.name

            (binding as CleanupItemJunkClassifyBinding).sizeText.text =
                StringBuilder(TextHelper.decode(byteArrayOf(), 158)).append(
                    StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(
                        byteArrayOf(),
                        55
                    )
                )
                .append(FileUtils.formatSizeNumber(item.timestamp)).append(FileUtils.getSizeUnit(item.timestamp)).toString()
        }

        override fun onClick(view: View) {
            onItemClickListener?.let { listener ->
                val position = getLayoutPosition()
                listener.onItemClick(view, position, adapter.items[position] ?: throw NullPointerException(StringCipher.StringDecryptor(byteArrayOf(), 103)))
            }
        }
    }
}
