package app.media.clean.ui

import app.model.Batch

// 展开时在分组后插入其条目，收起时移除，然后刷新列表
class ItemToggleLambda(
    @JvmField val owner: AppItemListener.ToggleOwner
) : (Boolean, Batch, Int) -> Unit {
    override fun invoke(expand: Boolean, group: Batch, pos: Int) {
        val v = owner.listener
        if (expand) {
            v.displayItems.addAll(pos + 1, group.entries)
        } else {
            v.displayItems.removeAll(group.entries)
        }
        v.adapter.submitList(v.displayItems)
        v.adapter.notifyDataSetChanged()
    }
}
