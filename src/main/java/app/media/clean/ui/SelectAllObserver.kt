package app.media.clean.ui

import androidx.lifecycle.Observer
import app.media.R
import app.media.data.model.MediaItem
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper

class SelectAllObserver<T> constructor(val owner: MediaCleanFragment) : Observer<T>{

    override fun onChanged(it: T?) {
        val items = it as List<MediaItem>
        when (owner.sourceType) {
            StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 253) -> {
                owner.bindingOf().countText.text = TextHelper.newBuilderForDecodedText(byteArrayOf(), 24, owner.bindingOf().countText).append(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 88)).append(items.size).append('张').toString()
            }
            ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 11) -> {
                owner.bindingOf().countText.text = TextHelper.newBuilderForTextFromBytes(byteArrayOf(), 7, owner.bindingOf().countText).append(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 11)).append(items.size).append('个').toString()
            }
        }
        // Select-all is shown as active only when every item is in the list
        val allSelected = if (items.isNotEmpty()) {
            val size = items.size
            val totalSize = owner.items?.size ?: -1
            size == totalSize
        } else false
        if (allSelected){
            owner.bindingOf().selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            owner.selectionMode = true
        }else{
            owner.bindingOf().selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            owner.selectionMode = false
        }
        owner.adapter.notifyDataSetChanged()
    }
}
