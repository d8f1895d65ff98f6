/*
 * Sends an event keyed by the fragment's clean type; then, for types 2 and 4, it collects every
 * page's items and queues one task per page. It registers and shows a scene whose callback
 * refreshes the item registry with those items.
 */
package app.clean.observer

import app.util.text.TextHelper as StringDecoder
import app.camera.check.scenes.QqCacheCleanScene
import app.camera.check.scenes.WechatCacheCleanScene
import app.cleanup.viewmodel.CleanupViewModel
import app.net.util.EventDispatcher
import app.registry.items.ItemRegistry
import app.scenes.model.PendingAction
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanSceneLauncher(private val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        // The value sent with the event depends on clean type: 2 and 4 each have their own, and
        // any other type shares a default.
        val from = when (fragment.cleanType) {
            2 -> StringDecoder.StringDecryptor(byteArrayOf(), 209)
            4 -> ByteDecoder.StringDecoder2(byteArrayOf(), 217)
            else -> ByteDecoder.StringDecoder2(byteArrayOf(), 97)
        }
        val map = TextHelper.createProviderFromKey(byteArrayOf(), 1, from)
        map.put(StringDecoder.StringDecryptor(byteArrayOf(), 135), from)
        TextHelper.putAndClearFromBytes(byteArrayOf(), 59, EventDispatcher.instance, map)

        // Cleared before the empty check, so an empty or null state still leaves the fragment with
        // no items.
        fragment.items.clear()
        val itemList = (fragment.mModel as CleanupViewModel).state.items

        if (itemList.isNullOrEmpty()) {
            return
        }

        // Any type besides 2 and 4 ends here after sending the event, and no scene is shown.
        when (fragment.cleanType) {
            2 -> {
                val tasks = ArrayList<PendingAction>()

                (fragment.mModel as CleanupViewModel).state.items?.forEach { pageConfig ->
                    fragment.items.addAll(pageConfig.items!!)
                    // Each page becomes one task that waits 700 milliseconds and returns true.
                    tasks.add(PendingAction(pageConfig.name, CleanDelayCoroutine()))
                }

                val wc = WechatCacheCleanScene {
                    ItemRegistry.getInstance().refreshItem(2, fragment.items)
                }
                wc.tasks = tasks
                // The scene is registered and then shown under the same id, 100 here and 101 for
                // type 4.
                ScenesManager.getManager().registerScene(100, wc)
                ScenesManager.getManager().showScene(fragment.requireActivity(), 100)
            }

            4 -> {
                val tasks = ArrayList<PendingAction>()

                (fragment.mModel as CleanupViewModel).state.items?.forEach { pageConfig ->
                    fragment.items.addAll(pageConfig.items!!)
                    // A null page name becomes an empty string here, unlike type 2, which passes
                    // the name as is.
                    tasks.add(PendingAction(pageConfig.name ?: "", ::delayedTrueCoroutine))
                }

                val wc = QqCacheCleanScene {
                    ItemRegistry.getInstance().refreshItem(4, fragment.items)
                }
                wc.tasks = tasks
                ScenesManager.getManager().registerScene(101, wc)
                ScenesManager.getManager().showScene(fragment.requireActivity(), 101)
            }
        }

    }

}
