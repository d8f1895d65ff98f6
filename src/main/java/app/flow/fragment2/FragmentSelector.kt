/*
 * Serves as a fragment factory that reads the current session's device config and returns a
 * WebViewFragment bound to one randomly picked label. When there is no session config, no labels,
 * or an empty label list, it logs a warning and returns null instead. The prepare method sets the
 * launcher flags on its own and does not depend on createFragment.
 */
package app.flow.fragment2

import androidx.fragment.app.Fragment
import app.config.online.SessionManager
import app.ads.config2.TaskInfo as Label
import app.ads.config2.RemoteConfig2
import app.ad.core.AdConfigHolder2
import app.navigation2.PageLauncher
import app.flow.fragment.FragmentFactory
import app.flow.fragment.Params
import app.ads.core.route.track.PathRecord as RouteRequest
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
                val logger = AdConfigHolder2.logger
                val bs = byteArrayOf(
                )
                val decoded = app.util.text.TextHelper.decode(bs, 91)
                logger.warn(decoded)
                return null
            }

        if (deviceConfig.hasLabels().not()) {
            val logger = AdConfigHolder2.logger
            val bs = byteArrayOf(
            )
            val decoded = app.util.text.TextHelper.decode(bs, 69)
            logger.warn(decoded)
            return null
        }

        // The non-null assertion relies on the hasLabels check just above.
        val labels = deviceConfig.labels!!
        // randomOrNull gives each entry an equal chance, for example 1 in 3 for three labels, and
        // returns null only for an empty list, which the else branch handles.
        val label = labels.randomOrNull(Random)
        if (label != null) {
            return newWebViewFragment(label)
        } else {
            val logger = AdConfigHolder2.logger
            val bs = byteArrayOf(
            )
            val decoded = app.util.text.TextHelper.decode(bs, 155)
            logger.warn(decoded)
            return null
        }
    }

    /**
     * The label is set as a property after construction, so it is held only by this fragment
     * instance.
     */
    fun newWebViewFragment(urlSource: Label): WebViewFragment {
        val fragment = WebViewFragment()
        fragment.urlSource = urlSource
        return fragment
    }
}
