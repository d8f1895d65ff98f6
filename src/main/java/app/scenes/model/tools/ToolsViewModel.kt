package app.scenes.model.tools

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.ViewModelBase
import app.net.progress.LogUtils
import app.net.progress.launchInScope
import app.scenes.service.SceneFactory
import app.tools.api.ToolSource
import app.tools.model.ToolItem
import app.tools.model.ToolList
import app.util.codec.TextCodec
import app.util.text.StringDecoder

internal class ToolsViewModel(
    private val repository:
    ToolSource
) : ViewModelBase() {

    val toolsData = MutableLiveData<ToolList>()

    init {
        launchInScope(parent = this) {
            toolsData.value = loadToolsData()
        }
    }

    suspend fun loadToolsData(): ToolList {
        val list: List<ToolItem> = repository.loadTools()
        list.forEach {
            it.iconResId = repository.getIconResId(it.type)
        }
        return ToolList(list)
    }

    fun reportWifiApState(context: Context) {
        val onOrOff = SceneFactory.createScene().scene().isWifiApOn(context)
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 47), TextCodec.decode(byteArrayOf(), 99) + onOrOff)
    }

    fun reportWifiApEnabled(context: Context) {
        val onOrOff = SceneFactory.createScene().scene().isEnabled(context)
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 185), TextCodec.decode(byteArrayOf(), 52) + onOrOff)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 128)
    }
}
