package app.flow.fragment2

import androidx.fragment.app.Fragment
import app.config.online.SessionManager
import app.sdk.ads.common.config.remote.Label
import app.ads.config2.RemoteConfig2
import app.sdk.ads.flow.config.AdConfigHolder2
import app.navigation2.PageLauncher
import app.flow.fragment.FragmentFactory
import app.flow.fragment.Params
import app.sdk.ads.router.core.RouteRequest
import kotlin.random.Random

/**
 * Picks a random label from the session's device config and shows it in a web view fragment.
 */
internal class FragmentSelector(params: Params) : FragmentFactory {
    override fun prepare(pageLauncher: PageLauncher) {
        pageLauncher.keepAlive = false
        pageLauncher.animated = true
    }

    override fun createFragment(rule: RemoteConfig2.Rule, routeRequest: RouteRequest): Fragment? {
        // 本次的会话还有没有数据
        val deviceConfig = SessionManager.getSession()
            ?.deviceConfig
            ?: run {
                val logger = AdConfigHolder2.logger()
                val bs = byteArrayOf(
                )
                for (i in 15 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 91).toByte()
                logger.warn(String(bs, Charsets.UTF_8))
                return null
            }

        if (deviceConfig.hasLabels().not()) {
            val logger = AdConfigHolder2.logger()
            val bs = byteArrayOf(
            )
            for (i in 21 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 69).toByte()
            logger.warn(String(bs, Charsets.UTF_8))
            return null
        }

        val labels = deviceConfig.labels!!
        val label = labels.randomOrNull(Random)
        if (label != null) {
            return newWebViewFragment(label)
        } else {
            val logger = AdConfigHolder2.logger()
            val bs = byteArrayOf(
            )
            for (i in 16 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 155).toByte()
            logger.warn(String(bs, Charsets.UTF_8))
            return null
        }
    }

    fun newWebViewFragment(urlSource: Label): WebViewFragment {
        val fragment = WebViewFragment()
        fragment.urlSource = urlSource
        return fragment
    }
}
