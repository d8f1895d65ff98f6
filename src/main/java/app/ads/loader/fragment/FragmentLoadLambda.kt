/*
 * Builds and launches an ad page from the rule held in the shared reference. The rule goes to
 * FragmentSelector to get a drawer, and the drawer then makes a fragment from it. A PageLauncher
 * wraps that fragment with the application, gets its target tag, is handed to the drawer's prepare
 * step, and is only then launched. If either the drawer or the fragment is null, the run ends with
 * an AdsException.
 */
package app.ads.loader.fragment

import app.ads.config2.RemoteConfig2
import app.ads.dialog.SessionRefresher
import app.flow.fragment.FragmentSelector
import app.lifecycle2.AdHolder
import app.navigation2.PageLauncher
import app.base.common.core.di.holder.baseAppComponent
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

class FragmentLoadLambda(private val ref: Ref.ObjectRef<RemoteConfig2.Rule>) {
    suspend fun run() {
        val scrollDrawer = FragmentSelector.create(FragmentSelector.Params(ref.element, AdHolder.ACTIVITY_NAME))
        if (scrollDrawer != null) {
            val fragment =
                scrollDrawer.createFragment(ref.element, SessionRefresher(ref.element))
            if (fragment != null) {
                val appComponent = baseAppComponent
                val launcher = PageLauncher(appComponent.application(), fragment)
                launcher.setTargetTag(AdHolder.MIME_TYPE)
                // The drawer gets the launcher after the tag is set and before launch, so anything
                // prepare adds applies to this launch.
                scrollDrawer.prepare(launcher)
                launcher.launch()
            } else {
                // The error message is decoded in place.
                val bytes = byteArrayOf()
                var index = 17
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (bytes[0].toInt() xor 216).toByte()
                // Code 15 marks a missing fragment, and code 14 below marks a missing drawer.
                throw AdsException(
                    15,
                    String(bytes, Charsets.UTF_8)
                )
            }
        } else {
            // The error message is decoded in place.
            val bytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (bytes[0].toInt() xor 113).toByte()
            throw AdsException(
                14,
                String(bytes, Charsets.UTF_8)
            )
        }
    }
}
