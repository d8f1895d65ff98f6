package app.ui.main

import app.mvvm.base.ViewModelBase
import app.sdk.registry.ItemRegistry
import app.util.StringDecrypt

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

    override fun clearCache() {
        ItemRegistry.instance.getItems().clear()
    }
}
