/*
 * Loads the tool list for the tools screen. Construction launches a coroutine that fetches tools
 * from the repository, sets each item's priority, and publishes the result through toolsData. The
 * two report methods build a new scene and log whether it is on or enabled, and
 * updateToolsMenuConfig runs caller code on the loaded list.
 */
package app.scenes.model.tools

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.ViewModelBase
import app.log2.LogUtils
import app.net.progress.launchInScope
import app.scenes.service.SceneFactory
import app.tools.api.ToolSource
import app.tools.model.ToolItem
import app.tools.model.ToolList
import app.util.text.TextHelper as TextCodec
import app.util.text.TextHelper as StringDecoder

class ToolsViewModel(
    val repository:
    ToolSource
) : ViewModelBase() {

    val toolsData = MutableLiveData<ToolList>()

    init {
        launchInScope {
            toolsData.value = loadToolsData()
        }
    }

    suspend fun loadToolsData(): ToolList {
        val list: List<ToolItem> = repository.loadTools()
        list.forEach {
            // Priority is replaced with the icon resource id for the item's type, so any earlier
            // priority value is discarded.
            it.priority = repository.getIconResId(it.type)
        }
        return ToolList(list)
    }

    fun reportWifiApState(context: Context) {
        val onOrOff = SceneFactory.getInstance().createScene().scene().isWifiApOn(context)
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 47), TextCodec.decode(byteArrayOf(), 99) + onOrOff)
    }

    fun reportWifiApEnabled(context: Context) {
        val onOrOff = SceneFactory.getInstance().createScene().scene().isEnabled(context)
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 185), TextCodec.decode(byteArrayOf(), 52) + onOrOff)
    }

    /** Applies [block] to the loaded tools. */
    suspend fun updateToolsMenuConfig(block: (ToolList) -> Unit) {
        // If the init coroutine has not stored a list yet, the block is never run and the call
        // simply returns.
        val list = toolsData.value ?: return
        block(list)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 128)
    }
}
