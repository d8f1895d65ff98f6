/*
 * Picks the landing-page font size for CPU ads from the CacheStore count and stores it on the
 * owner's shared loader for later requests.
 */
package app.ads.cpu.event

import android.view.View
import app.cache.store.CacheStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import androidx.core.util.Consumer as ValueConsumer

class FontSizeApplier<T>(
    val owner: CpuAdFeedSource,
) : ValueConsumer<View> {
    override fun accept(target: View?) {
        val cpuAdContainer = owner.appComponentProvider.value

        // Adjust the font size according to the current value of the cache
        cpuAdContainer.fontSize = when (CacheStore.getInstance().count) {
            // Any count other than 1 to 3 gets EXTRA_LARGE, the same as 2.
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
