/*
 * Keeps a map of ShareCallback entries by key and a LiveData slot for the latest LinkTarget
 * result. getInstance, instance and instance() all return the same lazily created object. register
 * returns the registry itself, so calls can be chained. current gives the data of the latest
 * result, or null when no result is set or it carries none. The other fields are settable options
 * with defaults.
 */
package app.navigation

import app.feed.link.Result2 as Result
import app.share.model.LinkTarget
import app.share.model.ShareCallback
import app.util.text.TextHelper as ByteDecoder
import androidx.collection.ArrayMap as CompactMap
import androidx.lifecycle.MutableLiveData as LiveValue
import app.refresh.fontscale.FontScaleManager

class FragmentRegistry {
    val listeners: LiveValue<Result<LinkTarget>> = LiveValue()
    var attached: Boolean = false

    init {
        // The font scale value is read and discarded.
        FontScaleManager.getInstance().scale
    }

    var enabled: Boolean = true
    /**
     * 180000 ms is three minutes.
     */
    var timeoutMillis: Long = 180000L
    var retryCount: Int = 1
    var maxRetries: Int = 3
    var entries: MutableMap<String, ShareCallback> = CompactMap()

    var isTypeAllowed: Boolean = true
    var isReady: Boolean = true
    var initialLoadOffset: Int = 10
    var pageInterval: Int = 10
    var initialized: Boolean = false
    fun getController(key: String): ShareCallback? = entries[key]

    val current: LinkTarget?
        get() = listeners.value?.data

    operator fun get(key: String): ShareCallback? = entries[key]

    fun register(key: String, callback: ShareCallback): FragmentRegistry {
        // Registering an existing key replaces the earlier callback, and both get and
        // getController then return the new one.
        entries[key] = callback
        return this
    }

    companion object {
        init {
            // The decoded value is discarded.
            ByteDecoder.decode(ByteArray(0), 189)
        }

        private val single: FragmentRegistry by lazy { FragmentRegistry() }

        fun getInstance(): FragmentRegistry = single

        @get:JvmName("instanceValue")
        val instance: FragmentRegistry get() = single

        fun instance(): FragmentRegistry = single
    }
}
