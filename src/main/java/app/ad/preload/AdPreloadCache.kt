/*
 * Holds preloaded native ad loaders grouped by a spec's extra key and chooses which one to hand to
 * a load. obtainReadyEntry takes the highest-eCPM unlocked cached loader when the spec's source is
 * allowed. Otherwise it falls back to a ready param from ADManager, wrapped in a new
 * NativeAdLoader. checkAndClean reports readiness, and for allowed sources that ADManager says are
 * not ready it first releases and drops discarded cached loaders. A single shared instance is
 * reached through getInstance.
 */
package app.ad.preload

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import ad.nativeview.impl.NativeAdLoader
import ad.splash.wrapper.AdSourceName
import ad.splash.wrapper.RequestBuilder
import app.ads.config.AdSpec
import app.ads.config.AdSpecList
import app.config.helper.AdStatusHelper
import app.logging.Logger
import app.util.text.TextHelper
import ad.sdk.AppPrefs
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as DecoderHelper
import app.util.coroutine.CoroutineUtils

/**
 * Cache holding preloaded ad entries.
 */
class AdPreloadCache {
    /**
     * Keyed by AdSpec.extra; adsByKey hands out this same mutable map, so callers that add loaders
     * through it change what this class reads.
     */
    private val adEntries = mutableMapOf<String, MutableList<NativeAdLoader>>()

    /** The loaded ads kept for later, by their spec's key. */
    val adsByKey: MutableMap<String, MutableList<NativeAdLoader>> get() = adEntries

    fun getActiveEntries(key: String): List<NativeAdLoader>? {
        // Loaders with lockStatus 1 are left out. An unknown key gives null, while a key whose
        // loaders are all locked gives an empty list.
        return adEntries[key]?.filter { param -> param.adParam.lockStatus != 1 }
    }

    /**
     * Type 1 reads names, 2 aliases and any other value paths. An empty source list gives null,
     * but items with no matching spec are skipped, so names [a, b] with only a found yields [a].
     */
    fun loadEntries(session: AdSpecList, type: Int): List<AdSpec>? {
        val list = when (type) {
            1 -> RequestBuilder.getInstance().names
            2 -> RequestBuilder.getInstance().aliases
            else -> RequestBuilder.getInstance().paths
        }
        if (list.isEmpty()) return null
        val specs = mutableListOf<AdSpec>()
        for (item in list) {
            val found = session.findSpec(item, type) ?: continue
            specs.add(found)
        }
        return specs
    }

    /**
     * Readiness comes only from ADManager for the slot; the AppPrefs instance is fetched and not
     * used.
     */
    fun isReady(spec: AdSpec): Boolean {
        AppPrefs.getInstance()
        return ADManager.getInstance().isADReady(spec.slot)
    }

    fun obtainReadyEntry(config: AdSpec): NativeAdLoader? {
        val isAllowed = AdStatusHelper.isSourceAllowed(config)
        val preloadedEntries = if (isAllowed) getActiveEntries(config.extra) else null
        // Linear scan keeping the first maximum: because the comparison is strict, ecpm values [3,
        // 5, 5] select the loader at index 1.
        var highestEcpmEntry = preloadedEntries?.let {
            if (it.isEmpty()) {
                null
            } else {
                var result = it[0]
                val remaining = it.iterator()
                while (remaining.hasNext()) {
                    val candidate = remaining.next()
                    if (result.ecpm < candidate.ecpm) {
                        result = candidate
                    }
                }
                result
            }
        }
        // Reached when the source is not allowed, the key has no loaders, or every loader is
        // locked.
        if (highestEcpmEntry == null) {
            AppPrefs.getInstance()
            val param = ADManager.getInstance().getReadyParam(config.slot)
            if (param == null) {
                highestEcpmEntry = null
            } else {
                // A SHOW_SUCCESS status is recorded on the param only for allowed sources.
                if (isAllowed) {
                    AdStatusHelper.updateStatus(param, AdStatus.SHOW_SUCCESS)
                }
                highestEcpmEntry = NativeAdLoader(config, param)
            }
        }
        return highestEcpmEntry
    }

    fun checkAndClean(spec: AdSpec): Boolean {
        // Not allowed returns ADManager's readiness; allowed and ready returns true; allowed and
        // not ready prunes discarded loaders, then returns true only if an unlocked loader
        // remains.
        val ready = if (AdStatusHelper.isSourceAllowed(spec)) {
            if (!isReady(spec)) {
                val cachedEntries = adEntries[spec.extra]
                if (cachedEntries != null && cachedEntries.isNotEmpty()) {
                    val iterator = cachedEntries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        // Each discarded loader is logged with its key and eCPM, released, then
                        // removed through the iterator, which keeps the list from throwing
                        // ConcurrentModificationException mid-loop.
                        if (entry.adParam.isDiscarded) {
                            val prefix = DecoderHelper.decode(byteArrayOf(), 68)
                            val builder = StringBuilder()
                            TextHelper.appendDecoded(byteArrayOf(), 215, builder, spec.extra)
                            val suffix = ByteDecoder.decode(byteArrayOf(), 41)
                            val ecpm = entry.ecpm
                            Logger.log(AdSourceName, prefix, builder.append(suffix).append(ecpm).toString())
                            entry.release()
                            iterator.remove()
                        }
                    }
                }
                if (getActiveEntries(spec.extra)?.isNotEmpty() == true) {
                    true
                } else {
                    false
                }
            } else {
                true
            }
        } else {
            val ready = isReady(spec)
            ready
        }
        return ready
    }

    companion object {
        /**
         * Built on the first getInstance call and reused for all later calls.
         */
        private val lazyInstance = CoroutineUtils.lazyInit { AdPreloadCache() }

        init {
            // Decodes a string when the class is loaded; the result is unused.
            DecoderHelper.decode(byteArrayOf(), 127)
        }

        fun getInstance(): AdPreloadCache {
            return lazyInstance.value
        }
    }
}
