package app.home.action

import android.view.View
import app.common.adapter.MediaCleanAdapter
import app.mvvm.base.AdapterBinder
import app.scenes.model.SceneConfig
import app.wifi.viewmodel.coroutine.WifiViewModel

class ItemClickListener(
    private val fragment: AdapterBinder,
    private val adapter: MediaCleanAdapter
) : AdapterBinder.OnItemClickListener {

    override fun onItemClick(view: View, position: Int, data: Any?) {
        // 执行点击场景
        data!!.let {  it as SceneConfig
            val index = ScenesConstants.clickIndex
            fragment.getMModel<WifiViewModel>().loadItemAd(fragment.requireActivity(), it)
            fragment.getViewModel<ScenesFragment>().refreshItem(adapter, position, it)

        }
    }

}
