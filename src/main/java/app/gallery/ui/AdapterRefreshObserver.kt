/*
 * Receives a new attachment list, creates the owner's RecycledConfirmDialogFragment with an
 * ItemClickHandler on first use, then copies the list into the dialog's dataList and refreshes its
 * adapter.
 */
package app.gallery.ui

import app.gallery.dialog.RecycledConfirmDialogFragment
import app.track.Attachment
import media.viewer.ui.MediaViewer

internal class AdapterRefreshObserver<T> (val owner: MediaViewer) : OooOoo.oo0o00Oo.oo0oOOO_2<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: T) {
        // The cast assumes every emitted value is a mutable list of Attachment; any other type
        // throws ClassCastException.
        val list = data as MutableList<Attachment>
        if(owner.listDialog == null){
            owner.listDialog = RecycledConfirmDialogFragment().apply {
                onItemClickListener = ItemClickHandler(this@AdapterRefreshObserver)
            }
        }
        owner.listDialog?.let { dialog ->
            dialog.dataList.clear()
            dialog.dataList.addAll(list)
            dialog.adapter.setItems(dialog.dataList)
            dialog.adapter.notifyDataSetChanged()
        }
    }
}
