/*
 * Builds a routed dialog from an item's subtitle, title and optional summary, shows it, and after
 * it emits a result shows an open ad dialog if the activity is still in the foreground. If the
 * route does not yield a SearchViewModel, it only logs a line and shows nothing.
 */
package app.ui.navigation.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.open.OpenAdDialog
import app.common.dialog.SearchViewModel
import app.crash.DebugLog
import app.router.notfound.Router
import app.text.TextDecoder
import app.chapter.pager.ItemModel
import reactive.extensions.subscribeBy
import support.text.StringDecoder

object FragmentNavigator {

    private val tag = StringDecoder.decode(byteArrayOf(), 195)

    // 通过路由获取弹窗并显示，回调时若页面仍在前台则再显示广告弹窗
    fun navigate(activity: FragmentActivity, itemModel: ItemModel) {
        // The route result is cast with as?, so a null or differently typed result falls into the
        // run block instead of throwing.
        val fragment: SearchViewModel =
            (Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 29))
                .withString(TextDecoder.decode(byteArrayOf(), 250), itemModel.subtitle)
                .withString(StringDecoder.decode(byteArrayOf(), 70), itemModel.titleText.toString()).apply {
                    // The summary key is added only for a non-empty summary, so an empty summary
                    // leaves that key out of the route.
                    if (itemModel.summary.isNotEmpty()) {
                        withString(TextDecoder.decode(byteArrayOf(), 230), itemModel.summary)
                    }
                }
                .navigation()) as? SearchViewModel ?: run {
                val logTag = TextDecoder.decode(byteArrayOf(), 166)
                val bytes = byteArrayOf()
                // The loop runs from the top index down, so each byte is combined with its
                // neighbour before that neighbour is itself changed.
                for (index in 42 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (237 xor bytes[0].toInt()).toByte()
                DebugLog.logInfo(logTag, String(bytes))
                // Returning here skips both the dialog and the ad.
                return
            }


        // The ad step runs inside the subscriber, so it runs once for each result the dialog
        // emits.
        fragment.showWithResult(
            activity.supportFragmentManager,
            fragment.tag
        ).subscribeBy {
            // 前台且非销毁状态才显示广告
            if (!activity.isDestroyed && !activity.isFinishing &&
                activity.lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                val bytes = byteArrayOf()
                for (index in 8 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (75 xor bytes[0].toInt()).toByte()
                // The same spaceId feeds the ad params and is appended to the ad dialog's fragment
                // tag.
                val spaceId = String(bytes)
                // LogConsumer.instance is passed as the ad callback, and subscribe() with no
                // handlers only starts the dialog.
                OpenAdDialog.create(
                    OpenAdDialog.Params(spaceId, true, false, false),
                    LogConsumer.instance
                ).showDialog(
                    activity.supportFragmentManager,
                    TextDecoder.decode(byteArrayOf(), 155) + spaceId
                ).subscribe()
            }
        }
    }

}
