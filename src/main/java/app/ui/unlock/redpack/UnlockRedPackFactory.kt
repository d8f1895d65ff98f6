/*
 * Builds the red-pack unlock page. prepare sets the launcher's container, its four transition
 * animations and the animated flag. createFragment returns an UnlockRedPackFragment carrying a
 * page id, a slot id and two AdStatus callbacks. The per-fragment listener broadcasts flow events
 * tagged with the path parameter from the Params given at construction. A shared stateless
 * reporter sends dispatcher reports. Both callbacks branch only on the status ordinal, so
 * reordering AdStatus constants changes which events fire.
 */
package app.ui.unlock.redpack

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ImageSizeHelper
import app.feed.link.Callback2
import app.flow.fragment.FragmentFactory
import app.flow.fragment.Params
import app.navigation2.PageLauncher
import app.net.util.EventDispatcher
import app.ads.config2.RemoteConfig2
import app.ads.core.route.track.PathRecord
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 解锁红包页
 */
internal class UnlockRedPackFactory(private val pathProvider: Params) : FragmentFactory {

    /**
     * Holds no state, so this one object is handed to every fragment the factory creates.
     */
    private object StatusEventReporter : Callback2<AdStatus> {
        override fun accept(t: AdStatus) {
            // Reports one decoded event for ordinal 3 and a different one for ordinal 4; a null
            // status returns early and all other ordinals do nothing.
            when ((t ?: return).ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    EventDispatcher.instance.report(app.util.text.TextHelper.decode(bs, 34))
                }

                4 -> {
                    val bs = byteArrayOf()
                    EventDispatcher.instance.report(app.util.text.TextHelper.decode(bs, 79))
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

    override fun createFragment(rule: RemoteConfig2.Rule, path: PathRecord): Fragment {
        val slotBytes = byteArrayOf()
        val slotId = app.util.text.TextHelper.decode(slotBytes, 1)
        // Computed once per createFragment call and captured by the listener below, so every
        // broadcast from this fragment carries the same param.
        val flowPath = pathProvider.toFlowPath()
        val pageBytes = byteArrayOf()
        val pageId = app.util.text.TextHelper.decode(pageBytes, 202)
        val flowReporter = Callback2<AdStatus> { status ->
            when ((status ?: return@Callback2).ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs, 188), flowPath.param)
                }

                4 -> {
                    // Ordinal 4 broadcasts three separate lock-plus events in a row, each with the
                    // same flow param.
                    EventDispatcher.broadcast(RemoteConfig2.lockPlusUsable, flowPath.param)
                    EventDispatcher.broadcast(RemoteConfig2.lockPlusUsable024, flowPath.param)
                    EventDispatcher.broadcast(RemoteConfig2.lockPlusUsable344, flowPath.param)
                }

                6 -> {
                    val bs = byteArrayOf()
                    EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs, 89), flowPath.param)
                }

                else -> Unit
            }
        }
        val bundle = Bundle()
        val fragment = UnlockRedPackFragment()
        fragment.arguments = bundle
        fragment.pageId = pageId
        fragment.slotId = slotId
        // The fragment calls statusListener itself when its close button is tapped.
        fragment.statusListener = flowReporter
        fragment.eventReporter = StatusEventReporter
        return fragment
    }

}
