package app.ui.unlock.redpack

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ImageSizeHelper
import app.feed.link.Callback2
import app.flow.fragment.FragmentFactory
import app.flow.fragment.Params
import app.flow.node.FlowNode.FlowValue
import app.navigation2.PageLauncher
import app.net.util.EventDispatcher
import app.ads.config2.RemoteConfig2
import app.route.args.RouteArgs
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 解锁红包页
 */
internal class UnlockRedPackFactory(private val pathProvider: Params) : FragmentFactory {

    private object StatusEventReporter : Callback2<AdStatus> {
        override fun accept(t: AdStatus?) {
            when ((t ?: return).ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    for (i in 14 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 34).toByte()
                    EventDispatcher.instance.report(String(bs, Charsets.UTF_8))
                }

                4 -> {
                    val bs = byteArrayOf()
                    for (i in 15 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 79).toByte()
                    EventDispatcher.instance.report(String(bs, Charsets.UTF_8))
                }

                else -> Unit
            }
        }
    }

    override fun prepare(launcher: PageLauncher) {
        launcher.containerId = 17
        launcher.setAnimations(
            ImageSizeHelper.defaultAnimation(),
            ImageSizeHelper.defaultAnimation(),
            ImageSizeHelper.defaultAnimation(),
            ImageSizeHelper.defaultAnimation(),
        )
        launcher.animated = true
    }

    override fun createFragment(flowValue: FlowValue, routeArgs: RouteArgs): Fragment {
        val slotBytes = byteArrayOf()
        for (i in 9 downTo 1) {
            slotBytes[i] = (slotBytes[i].toInt() xor slotBytes[i - 1].toInt()).toByte()
        }
        slotBytes[0] = (slotBytes[0].toInt() xor 1).toByte()
        val slotId = String(slotBytes, Charsets.UTF_8)
        val flowPath = pathProvider.toFlowPath()
        val pageBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            pageBytes[i] = (pageBytes[i].toInt() xor pageBytes[i - 1].toInt()).toByte()
        }
        pageBytes[0] = (pageBytes[0].toInt() xor 202).toByte()
        val pageId = String(pageBytes, Charsets.UTF_8)
        val flowReporter = Callback2<AdStatus> { status ->
            when ((status ?: return@Callback2).ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    for (i in 11 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 188).toByte()
                    EventDispatcher.broadcast(String(bs, Charsets.UTF_8), flowPath.param)
                }

                4 -> {
                    EventDispatcher.broadcast(RemoteConfig2.lockPlusUsable, flowPath.param)
                    EventDispatcher.broadcast(RemoteConfig2.lockPlusUsable024, flowPath.param)
                    EventDispatcher.broadcast(RemoteConfig2.lockPlusUsable344, flowPath.param)
                }

                6 -> {
                    val bs = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 89).toByte()
                    EventDispatcher.broadcast(String(bs, Charsets.UTF_8), flowPath.param)
                }

                else -> Unit
            }
        }
        val bundle = Bundle()
        val fragment = UnlockRedPackFragment()
        fragment.arguments = bundle
        fragment.pageId = pageId
        fragment.slotId = slotId
        fragment.statusListener = flowReporter
        fragment.eventReporter = StatusEventReporter
        return fragment
    }

}
