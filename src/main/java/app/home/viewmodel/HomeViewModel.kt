package app.home.viewmodel

import androidx.lifecycle.MutableLiveData as LiveValue
import androidx.recyclerview.widget.RecyclerView
import app.util.text.TextHelper as StringDecoder2
import app.wifi.data.HomeRepository
import app.home.domain.model.HomeModel
import app.config.model.ResultGroup
import app.net.progress.launchInScope
import app.mvvm.base.ViewModelBase
import app.scenes.model.Options
import app.scenes.model.Placeholder
import app.scenes.model.SceneConfig
import app.telemetry.device.Callback2

open class HomeViewModel(open val repository: HomeRepository) : ViewModelBase() {
    //模型
    val lazyValue: Lazy<HomeModel> = lazy {
        HomeModel()
    }

    //响应式数据
    val liveData = LiveValue<ResultGroup>()

    val callback = object : Callback2 {
        override fun onResult(res: Boolean) {
        }
    }

    companion object {
        private val DECODED_TEXT = StringDecoder2.decode( byteArrayOf(), 75)

    }

    fun refreshItem(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        item: SceneConfig
    ) {
        item.updateTime = System.currentTimeMillis()
        if (item.enabled) {
            item.enabled = false
            adapter.notifyItemChanged(position)
        }
        launchInScope {
            when (item) {
                is Placeholder -> liveData.value?.entries?.let { repository.dataSource.removeHistory(it) }
                is Options -> liveData.value?.secondaryItems?.let { repository.dataSource.removeFavorites(it) }
                else -> liveData.value?.primaryItems?.let { repository.dataSource.saveItems(it) }
            }
        }
    }

}
