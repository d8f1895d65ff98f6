/*
 * Handles taps on a child row by flipping its enabled flag and updating the owning group's hidden
 * flag to match. It then triggers a rebuild.
 */
package app.junk.detail.viewmodel

import android.view.View
import app.scenes.model.ToggleState
import app.mvvm.listener.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

// 子项点击：切换选中状态，并按子项是否全部选中更新所属分组
class GroupCheckClickListener(
    val parent: JunkDetailFragment
) : OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val policyState = data as ToggleState
        val vm = JunkDetailFragment.requireModel(parent)

        policyState.enabled = !policyState.enabled
        // Example: with 3 children of which 2 are enabled, hidden becomes false. A group whose
        // items list is null counts as all selected.
        policyState.policy.hidden = policyState.policy.items?.all { it.enabled } ?: true
        vm.recalculateTotals()
    }
}
