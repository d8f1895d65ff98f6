/*
 * Handles taps on rows of the tools list. Each tap is first sent as an event carrying a name
 * picked by the item's type code. It then runs an action for that code: opening a route, toggling
 * the torch, or asking a scene service a question and logging the answer. Finally the tapped row's
 * selected flag is flipped and redrawn, and the stored tools menu config is updated through the
 * fragment's view model. Exceptions from the routing and torch calls are caught, printed and shown
 * as a failure dialog, so the selection update still runs after them.
 */
package app.scenes.model.tools

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.listener.OnItemClickListener
import app.log2.LogUtils
import app.net.progress.launchInScope
import app.network.RouteNavigator
import app.scenes.service.SceneFactory
import app.tools.model.ToolItem
import app.cleanup.dialog.FailureDialogHelper
import app.tools.menu.torch.TorchController
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder
import app.net.util.EventDispatcher
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.TextHelper as TextDecoder

class ToolsItemClickListener(
    private val fragment: ToolsFragment,
    private val adapter: MultiTypeAdapter
) : OnItemClickListener<Any> {
    override fun onItemClick(v: View, position: Int, item: Any) {
        // Throws ClassCastException if the fragment's model is not a ToolsViewModel.
        val model = fragment.mModel as ToolsViewModel
        val context = fragment.requireContext()
        // After this cast Kotlin smart-casts item to ToolItem for the rest of the method, which is
        // why later lines can set updateTime and selected on item directly.
        val toolItem = item as ToolItem
        // Uses the same type codes as the action switch below, so an unknown code such as 999 gets
        // the default name here and the failure dialog later.
        val toolName = when (toolItem.type) {
            111 -> TextDecoder.decode(byteArrayOf(), 219)
            211 -> StringDecoder.decode(byteArrayOf(), 67)
            311 -> StringDecoder.decode(byteArrayOf(), 138)
            411 -> StringDecoder.decode(byteArrayOf(), 92)
            511 -> StringDecoder.decode(byteArrayOf(), 8)
            611 -> TextDecoder.decode(byteArrayOf(), 103)
            711 -> TextDecoder.decode(byteArrayOf(), 179)
            811 -> TextDecoder.decode(byteArrayOf(), 144)
            else -> StringDecoder.decode(byteArrayOf(), 84)
        }
        // Report the click together with the tool's name
        val extras = TextHelper.createParamsFromKey(byteArrayOf(), 77, toolName)
        // The map returned by createParamsFromKey is written to directly, adding the tool name
        // under another key before sending.
        extras[TextDecoder.decode(byteArrayOf(), 102)] = toolName
        // Sent before any action runs, so the click is reported even when the action fails.
        TextHelper.putAndSendFromBytes(byteArrayOf(), 217, EventDispatcher.instance, extras)
        when (toolItem.type) {
            111 -> {
                try {
                    // Only when the route resolves to a Fragment is the screen opened through
                    // RouteNavigator; any other result makes the view model report the Wi-Fi AP
                    // state instead.
                    val f = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 23)).navigation()
                    if (f is Fragment) {
                        RouteNavigator.navigateTo(context, StringDecoder.decode(byteArrayOf(), 129))
                    } else model.reportWifiApState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure shows a dialog here instead of leaving the listener, so the
                    // selection update below still happens.
                    FailureDialogHelper.showFailureDialog(context)
                }
            }

            // Same pattern as code 111, but the fallback asks the view model to report whether the
            // Wi-Fi AP is enabled.
            211 -> {
                try {
                    val f = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 170)).navigation()
                    if (f is Fragment) {
                        RouteNavigator.navigateTo(context, TextDecoder.decode(byteArrayOf(), 9))
                    } else model.reportWifiApEnabled(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialogHelper.showFailureDialog(context)
                }
            }

            311 -> {
                // Each query code builds a fresh scene from SceneFactory, and its answer is only
                // logged, with no change to the UI.
                val result = SceneFactory.getInstance().createScene().service().isReady(context)
                LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 126), TextDecoder.decode(byteArrayOf(), 112) + result)
            }

            411 -> {
                val result = SceneFactory.getInstance().createScene().service().isOpened(context)
                LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 119), TextDecoder.decode(byteArrayOf(), 199) + result)
            }

            511 -> {
                // The current torchEnabled value picks the direction; for example, false leads to
                // turnTorchOn.
                if (!TorchController.torchEnabled) {
                    try {
                        TorchController.turnTorchOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialogHelper.showFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.turnTorchOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialogHelper.showFailureDialog(context)
                    }
                }
            }

            611 -> {
                val result = SceneFactory.getInstance().createScene().service().isEnabled(context)
                LogUtils.logDebug(TextDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 123) + result)
            }

            711 -> {
                val result = SceneFactory.getInstance().createScene().service().isSupported(context)
                LogUtils.logDebug(TextDecoder.decode(byteArrayOf(), 7), TextDecoder.decode(byteArrayOf(), 27) + result)
            }

            811 -> {
                val result = SceneFactory.getInstance().createScene().service().isRunning(context)
                LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 96), StringDecoder.decode(byteArrayOf(), 82) + result)
            }

            else -> {
                // Unknown codes show the failure dialog and do nothing else, though the row's flag
                // below is still flipped.
                FailureDialogHelper.showFailureDialog(context)
            }
        }
        val legacyModel = fragment.mModel as ToolsViewModel
        val list: RecyclerView.Adapter<*> = adapter
        // Stamp the click time and flip the item's flag, then refresh its row
        item.updateTime = System.currentTimeMillis()
        // True becomes false and false becomes true, and in both cases the row at position is
        // redrawn so it picks up the new flag and updateTime.
        if (!item.selected) {
            item.selected = true
            list.notifyItemChanged(position)
        } else {
            item.selected = false
            list.notifyItemChanged(position)
        }
        // The config change is passed to the view model's launchInScope helper rather than made
        // inline.
        legacyModel.launchInScope {
            legacyModel.updateToolsMenuConfig {
                // Clears the selected flag on every tool in the stored config; a null or empty
                // item list is left as it is.
                if( it.items != null && it.items!!.isNotEmpty()) it.items?.forEach { tool -> tool.selected = false }
            }
        }
    }
}
