/*
 * On click, clears one stored preference and shows a confirm dialog whose listener is a
 * DeleteItemsAction over the picker's visible items.
 */
package app.gallery.ui

import android.view.View
import app.util.text.TextHelper as StringDecoder
import app.storage.PrefsWriter
import app.gallery.dialog.ConfirmDialogFragment
import OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O
import gallery.recycled.RecycledGalleryActivity

class ShowSheetOnClickListener(private val picker: RecycledGalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The copy keeps later changes to the visible list away from the dialog and the action.
        val items = ArrayList(picker.getVisibleItems())
        PrefsWriter.removeValue(StringDecoder.decode(byteArrayOf(), 208))
        val dialog = ConfirmDialogFragment()
        dialog.setItems(items, oO0O00O(byteArrayOf(), 138))
        dialog.setListener(DeleteItemsAction(items))
        dialog.show(picker.supportFragmentManager, oO0O00O(byteArrayOf(), 72))
    }

}
