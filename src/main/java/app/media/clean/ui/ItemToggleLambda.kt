/*
 * Handles a group's expand or collapse in MediaCleanFragment by editing displayItems and then
 * handing the whole list back to the adapter.
 */
package app.media.clean.ui

import app.model.Batch

// 展开时在分组后插入其条目，收起时移除，然后刷新列表
class ItemToggleLambda(
    @JvmField val owner: MediaCleanFragment
) : (Boolean, Batch, Int) -> Unit {
    override fun invoke(expand: Boolean, group: Batch, pos: Int) {
        val v = owner
        if (expand) {
            // Using pos + 1 puts the items right after the group row; for example, a group at 3
            // gets its items from index 4 on.
            v.displayItems.addAll(pos + 1, group.offset)
        } else {
            // removeAll drops every equal element anywhere in the list, not just those after pos.
            v.displayItems.removeAll(group.offset)
        }
        v.adapterLazy.items = v.displayItems
        v.adapterLazy.notifyDataSetChanged()
    }
}
