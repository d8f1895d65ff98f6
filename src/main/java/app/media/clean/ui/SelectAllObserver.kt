/*
 * Reacts to changes in the selected MediaItem2 list of a MediaCleanFragment. When sourceType
 * matches one of two decoded values, it rewrites the title with a decoded prefix and the selection
 * count. It then switches the select-all icon and selectionMode, and redraws the adapter.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.media.R
import app.feed.link.MediaItem2
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper

class SelectAllObserver<T> constructor(val owner: MediaCleanFragment) : Observer<T>{

    override fun onChanged(it: T?) {
        // Unchecked cast: the value must be a List, and its elements are only checked when they
        // are read as MediaItem2.
        val items = it as List<MediaItem2>
        // There is no else branch, so for any other sourceType the title is left unchanged.
        when (owner.sourceType) {
            TextHelper.decode(byteArrayOf(), 253) -> {
                owner.bindingOf().title.text = TextHelper.newBuilderForDecodedText(byteArrayOf(), 24, owner.bindingOf().title).append(TextHelper.decode(byteArrayOf(), 88)).append(items.size).append('张').toString()
            }
            TextHelper.decode(byteArrayOf(), 11) -> {
                owner.bindingOf().title.text = TextHelper.newBuilderForTextFromBytes(byteArrayOf(), 7, owner.bindingOf().title).append(TextHelper.decode(byteArrayOf(), 11)).append(items.size).append('个').toString()
            }
        }
        // Select-all is shown as active only when every item is in the list
        val allSelected = if (items.isNotEmpty()) {
            val size = items.size
            // The -1 fallback stops a null mediaItems from ever matching. For example, 3 selected
            // of 3 turns select-all on, while 2 of 3 turns it off.
            val totalSize = owner.mediaItems?.size ?: -1
            size == totalSize
        } else false
        if (allSelected){
            owner.bindingOf().leftIcon.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            owner.selectionMode = true
        }else{
            owner.bindingOf().leftIcon.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            owner.selectionMode = false
        }
        owner.adapterLazy.notifyDataSetChanged()
    }
}
