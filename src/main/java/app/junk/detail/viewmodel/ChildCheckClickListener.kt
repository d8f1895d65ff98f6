/*
 * Handles taps on a group row in the junk detail list. It flips the group's flags and then asks
 * the fragment's view model to rebuild the rows and the total.
 */
package app.junk.detail.viewmodel

import android.view.View
import com.ykandroidoya.vbctseasy.urm.krg.R.id as ViewIds
import app.scenes.model.SceneGroup
import app.mvvm.listener.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

/**
 * 分组点击：点中勾选框时切换分组状态并同步到所有子项，否则切换 pinned 状态
 * @param parent 主页面
 */
class ChildCheckClickListener(
    val parent: JunkDetailFragment
) : OnItemClickListener<Any> {
    override fun onItemClick(v: View, position: Int, data: Any) {
        // Throws ClassCastException if the row data is not a SceneGroup.
        val scene = data as SceneGroup
        val vm = JunkDetailFragment.requireModel(parent)

        if (v.id == ViewIds.item_check_iv) {
            // Every child's enabled flag is set to the group's new hidden value. Checking the box
            // therefore selects or clears all children together.
            scene.hidden = !scene.hidden
            scene.items?.forEach {
                it.enabled = scene.hidden
            }
            vm.recalculateTotals()

        } else {
            // Pinned decides whether this group's children are shown in the flattened list.
            scene.pinned = !scene.pinned
            vm.recalculateTotals()
        }
    }
}
