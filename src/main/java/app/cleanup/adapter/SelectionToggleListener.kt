/*
 * Flips a Batch's active flag and passes the new state, the batch at the holder's current
 * position, and that position to the outer onToggle.
 */
package app.cleanup.adapter

import android.view.View
import app.model.Batch

class SelectionToggleListener(
    val holder: CategoryAdapter.CategoryViewHolder,
    val item: Batch
) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.active = !item.active
        holder.outer.onToggle.invoke(
            item.active,
            holder.outer.adapterItems[holder.layoutPosition] as Batch,
            holder.layoutPosition
        )
    }
}
