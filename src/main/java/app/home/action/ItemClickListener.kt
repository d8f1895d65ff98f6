/*
 * Handles a tap on a list row by casting the row's data to SceneConfig, passing it with the
 * fragment's activity to the fragment's model, then refreshing that row through the adapter.
 */
package app.home.action

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.mvvm.listener.OnItemClickListener
import app.scenes.model.SceneConfig
import app.wifi.viewmodel.coroutine.WifiViewModel

class ItemClickListener(
    private val fragment: WifiHeaderFragment,
    private val adapter: MediaCleanAdapter
) : OnItemClickListener<Any?> {

    /**
     * A null data value throws NullPointerException, and data that is not a SceneConfig throws
     * ClassCastException.
     */
    override fun onItemClick(view: View, position: Int, data: Any?) {
        // 执行点击场景
        data!!.let {  it as SceneConfig
            val index = ScenesConstants.clickIndex
            fragment.mModel.handleEvent(fragment.requireActivity(), it)
            // Runs only after handleEvent returns, with the same position and item.
            fragment.viewModelLazy.value.refreshItem(adapter, position, it)

        }
    }

}
