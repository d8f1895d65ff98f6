/*
 * When onCleared runs, this view model empties the item collection held by the shared item
 * registry instance.
 */
package app.ui.main

import app.mvvm.base.ViewModelBase
import app.track.registry.ItemRegistry
import app.util.text.TextHelper as StringDecrypt

/**
 * @describe
  清理缓存任务
 * */
class CacheClearTask(): ViewModelBase() {
    companion object {
        init {
            StringDecrypt.decrypt(byteArrayOf(), 65)
        }
    }

    override fun onCleared() {
        ItemRegistry.getInstance().getItems().clear()
    }
}
