/*
 * Lists Descriptor entries as menu rows showing an icon, a name line, an action text and a label.
 * A row whose payload has a nonzero id gets a sized name line, a button background and is
 * clickable; any other row shows the plain name and is not clickable. Clicks on the whole row pass
 * through a debounced action to the base adapter's onItemClickListener together with the row's
 * item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import app.android.FileUtils
import app.model.Descriptor
import app.mvvm.base.BindingListAdapter
import app.network.ClickDebouncer
import app.ui.binding.BaseTextBinding as ErrorMessages
import app.util.decode.StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCipher

class MenuAdapter : BindingListAdapter<Descriptor>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return MenuViewHolder(itemView)
    }

    inner class MenuViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The position is looked up at click time, and a null item at that position throws
            // NullPointerException instead of passing null on.
            ClickDebouncer.setDebouncedClickAction(itemView) { view: View ->
                onItemClickListener?.let { listener ->
                    val position = getLayoutPosition()
                    listener.onItemClick(
                        view, position, adapter.items[position] ?: throw NullPointerException(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 178))
                    )
                }
            }
        }

        override fun bindData(obj: Any) {
            val item = obj as Descriptor
            // 绑定数据到视图
            (binding as ErrorMessages).iconView.setBackgroundResource(item.size)

            val folderItem = item.payload

            // A null payload or an id of 0L takes the else branch, so only rows with a real
            // nonzero id show a size and act as a button.
            if (folderItem != null && folderItem.id != 0L) {
                (binding as ErrorMessages).nameText.text =
                    StringBuilder(TextHelper.decode(byteArrayOf(), 8)).append(item.name).append(
                        StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(
                            byteArrayOf(),
                            239
                        )
                    )
                        .append(FileUtils.formatSizeNumber(folderItem.id)).append(FileUtils.getSizeUnit(folderItem.id)).toString()

                // isClickable is set in both branches because holders are recycled; otherwise a
                // row could keep the previous item's clickable state.
                itemView.isClickable = true
                (binding as ErrorMessages).actionText.text = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 42)
                (binding as ErrorMessages).actionText.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            } else {
                (binding as ErrorMessages).nameText.text = item.name
                (binding as ErrorMessages).actionText.text = StringCipher.StringDecryptor(byteArrayOf(), 133)
                (binding as ErrorMessages).actionText.background = null
                itemView.isClickable = false
            }

            (binding as ErrorMessages).labelText.text = item.label
        }
    }
}
