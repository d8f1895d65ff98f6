/*
 * Called with a composition, it empties the composition caches in memory and the cache directory
 * on disk. It may switch the Lottie view's image assets folder at random, then sets the
 * composition on that view and calls o0o00oO on it.
 */
package app.mirorio.fragment.action

import app.anim.core.CacheStorage
import app.anim.core.CompositionLoader
import app.anim.core.cache.CompositionCache
import app.base.security.text.codec.StringDecoder
import app.common.util.log.Logger
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import ooO0o0oO.o0Oo00oO.o0oo0Oo.o0Oo00oO
import shared.text.StringDecryptor

class ScratchResetAction(private val owner: MirorioFragment) : Function1<o0Oo00oO, Unit> {
    override fun invoke(it: o0Oo00oO) {
        Logger.instance.log(StringDecryptor.decrypt(byteArrayOf(),193))
        val context = owner.requireContext()
        // Drop the cached compositions and the cache directory on disk
        CompositionLoader.appComponentProvider.clear()
        // With -1 as the limit no remaining size can fit, so an LRU-style trim removes every
        // entry.
        CompositionCache.instance.entries.trimToSize(-1)
        val scratchDir = CacheStorage.getStorage(context).directory()
        // File.delete only removes an empty directory, so the direct children are deleted before
        // the directory itself.
        if (scratchDir.exists()) {
            if (scratchDir.listFiles()?.isNotEmpty() == true) {
                scratchDir.listFiles().forEach { it.delete() }
            }
            scratchDir.delete()
        }
        owner.viewModel()
        // Pick an image assets folder at random; 5 keeps the current one
        when ((0..5).random()) {
            0 -> owner.stateListener().content.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(),117))
            1 -> owner.stateListener().content.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(),105))
            2 -> owner.stateListener().content.lottieView.setImageAssetsFolder(StringDecryptor.decrypt(byteArrayOf(),44))
            3 -> owner.stateListener().content.lottieView.setImageAssetsFolder(StringDecryptor.decrypt(byteArrayOf(),181))
            4 -> owner.stateListener().content.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(),47))
        }
        owner.stateListener().content.lottieView.setComposition(it)
        owner.stateListener().content.lottieView.o0o00oO()
    }
}
