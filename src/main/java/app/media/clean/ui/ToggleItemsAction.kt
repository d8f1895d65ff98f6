package app.media.clean.ui

import app.model.Batch

class ToggleItemsAction(val owner: ToolsPageHolder) : Function3<Boolean, Batch, Int, Unit>{
    override fun invoke(expanded: Boolean, batch: Batch, position: Int) {
        val fragment = owner.outer
        if (expanded){
            val listIndex = position + 1
            fragment.displayItems.addAll(listIndex, batch.entries)
        }else{
            fragment.displayItems.removeAll(batch.entries)
        }
        fragment.adapter.setItems(fragment.displayItems)
        fragment.adapter.notifyDataSetChanged()
    }
}
