/*
 * When a new list arrives, stores it as the fragment's pending items and counts the selected items
 * that are in the list and whose name equals mediaPath. It shows that count in the count text,
 * then keeps the select-all checkbox drawable and the allSelected flag in step with the count.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.context.AppContext
import app.data.entity.GalleryItem
import app.util.text.TextHelper
import app.cleanup.gallery.R
import app.support.view.helper.newBuilderForTextFromBytes

class SelectionObserver<T>(private val imagePicker: CleanupFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val items =
            o as List<GalleryItem>
        imagePicker.pendingItems.clear()
        imagePicker.pendingItems.addAll(items)
        var selected = 0
        // For example, with 3 selected items, 2 of them in the list and 1 of those named
        // mediaPath, the count is 1.
        for (item in imagePicker.selectedItems) {
            if (items.contains(item)) {
                if(item.name ==  imagePicker.mediaPath){
                    if(item.name ==  imagePicker.mediaPath){
                        selected++
                    }
                }
            }
        }
        val countText = imagePicker.binding.countText
        countText.text =
            newBuilderForTextFromBytes(byteArrayOf(), 59, countText).append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 244)).append(selected).append("张").toString()

        // 检查所有图片是否被选中
        if (selected == imagePicker.selectedItems.size && !imagePicker.allSelected&&imagePicker.selectedItems.isNotEmpty()) {
            imagePicker.binding.checkbox.background = AppContext.resources.getDrawable(R.drawable.cleanupx_checkbox_selected,null)
            imagePicker.allSelected = true
        } else if(selected != imagePicker.selectedItems.size&&imagePicker.allSelected){
            imagePicker.binding.checkbox.background = AppContext.resources.getDrawable(R.drawable.cleanupx_checkbox_white_unselectd,null)
            imagePicker.allSelected = false
        }
        // The adapter is refreshed on every emission, whether or not the checkbox changed.
        imagePicker.adapter.notifyDataSetChanged()
    }
}
