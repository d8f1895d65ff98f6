/*
 * Acts as a fragment factory whose createFragment never returns a fragment. Each call asks
 * QueueManager to update and then always throws AdsException with code 63.
 */
package app.flow.fragment2

import androidx.fragment.app.Fragment
import app.ads.config2.RemoteConfig2
import app.navigation2.PageLauncher
import app.flow.fragment.FragmentFactory
import app.flow.fragment.Params
import app.ads.dialog.QueueManager
import app.ads.core.route.track.PathRecord as RouteRequest
import com.tz.gg.pipe.AdsException
import app.util.text.TextHelper as StringCipher

/**
 * Placeholder provider: refreshes the queue and never supplies a fragment.
 */
internal class PlaceholderFragmentProvider(
    params: Params
) : FragmentFactory {


    override fun createFragment(rule: RemoteConfig2.Rule, routeRequest: RouteRequest): Fragment {
        // The update runs before the throw, so it happens on every call even though the call
        // fails.
        QueueManager.update()

        throw AdsException(63, {
            val bs = byteArrayOf(
            )
            StringCipher.decrypt(bs, 45)
        }.invoke())
    }

    override fun prepare(pageLauncher: PageLauncher) {
        pageLauncher.keepAlive = false
        pageLauncher.animated = true
    }
}
