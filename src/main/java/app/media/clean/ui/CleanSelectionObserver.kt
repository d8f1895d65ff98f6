/*
 * Mirrors the selected media list into the header: count text, select-all icon and selectMode,
 * then redraws the owner's adapter on every change.
 */
package app.media.clean.ui
import app.ui.binding.CleanItemBinding

import androidx.lifecycle.Observer
import app.media.R
import app.feed.link.MediaItem2
import app.util.text.TextHelper as StringDecoder2
/**
 * 更新已选数量与全选状态
 */
class CleanSelectionObserver<T>(val owner: DocumentSortFragment) : Observer<List<MediaItem2>?> {
    override fun onChanged(it: List<MediaItem2>?) {
        // A null list throws here.
        val size = it!!.size
        (owner.mBinding as CleanItemBinding).title.text = StringDecoder2.decode(byteArrayOf(), 125) + size + "个"
        // Select-all needs a non-empty list matching owner.items in size: 3 of 3 sets it, 0 of 0
        // does not.
        if (it.isNotEmpty() && size == owner.items?.size) {
            (owner.mBinding as CleanItemBinding).icon.setBackgroundResource(R.drawable.cleanup_box_select_all_selet);
            owner.selectMode = true
            owner.adapter.notifyDataSetChanged()
        } else {
            (owner.mBinding as CleanItemBinding).icon.setBackgroundResource(R.drawable.cleanup_box_select_all_nor);
            owner.selectMode = false
            owner.adapter.notifyDataSetChanged()
        }
    }
}
