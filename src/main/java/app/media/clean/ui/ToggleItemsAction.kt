/*
 * Expands or collapses a Batch in DocumentSortFragment's list by inserting or removing its offset
 * items, then hands displayItems to the adapter and refreshes it.
 */
package app.media.clean.ui

import app.model.Batch

class ToggleItemsAction(val owner: DocumentSortFragment) : Function3<Boolean, Batch, Int, Unit>{
    override fun invoke(expanded: Boolean, batch: Batch, position: Int) {
        val fragment = owner
        if (expanded){
            // Items go directly below the clicked row; for example, position 3 inserts from index
            // 4.
            val listIndex = position + 1
            fragment.displayItems.addAll(listIndex, batch.offset)
        }else{
            fragment.displayItems.removeAll(batch.offset)
        }
        fragment.adapter.items = fragment.displayItems
        fragment.adapter.notifyDataSetChanged()
    }
}
