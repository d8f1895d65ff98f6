/*
 * Handles a click on a media row's select box by swapping its left icon at once, toggling the item
 * in SelectionManager, then asking the adapter to rebind that row.
 */
package app.cleanup.adapter

import android.view.View
import app.clean.selection.SelectionManager
import app.cleanup.res.R
import app.feed.link.MediaItem2
import app.ui.binding.AdViewHolder
import kotlin.jvm.internal.Ref

class SelectBoxClickListener(val holder: MediaAdapter.MediaViewHolder,val selectedFlag:Ref.BooleanRef,val item: MediaItem2)
:View.OnClickListener {
    override fun onClick(view: View?) {
        // The icon follows the flag's value before this click: true shows the unselected box,
        // false the selected one.
        if(selectedFlag.element){
            (holder.binding as AdViewHolder).leftIcon.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        }else{
            (holder.binding as AdViewHolder).leftIcon.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.instance.toggleItem(item)
        holder.outer.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
