/*
 * Picks the Fragment a home tab should show and delivers it as an RxJava Single. load first checks
 * the tab entry, then the LoadGate blocked, paused and throttled states in that order, and each
 * refusal becomes an error Single. It then prefers the message config from the SessionStore
 * session, and falls back to a default AdConfig when the tab entry asks for one. createFragment
 * passes the config to the FragmentRegistry factories, while the nested Loader gets a feed
 * fragment from a service found through ARouter navigation.
 */
package com.app.home.fragment.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.app.home.ads.LoadGate
import com.app.home.ads.config.model.AdConfig
import com.app.home.ads.config.model.AdPriorityQueue
import app.ads.config2.TabConfigs
import com.app.home.ads.config.store.SessionStore
import com.app.home.ads.env.SdkOptions
import com.base.core.limits.text.LimitMessages
import app.base.AppComponentHolder
import com.base.core.runtime.log.impl.Logger
import com.tz.gg.thrid.ttnews.ToutiaoNews
import com.util.text.codec.xor.StringDecoder
import common.host.PageOwner
import common.strings.StringCipher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.single.SingleError
import io.reactivex.rxjava3.internal.operators.single.SingleJust

class FragmentRouter(
    val routeOptions: TabConfigs.TabEntry?,
    val owner: PageOwner,
    val cacheable: Boolean,
    val useAltSlot: Boolean,
    val visible: Boolean = false,
    val singleInstance: Boolean = false,
) {

    /**
     * Returns the first outcome reached: an error for a rejected tab entry or a gate state, a
     * fragment from the session config, a fallback fragment from the tab entry, or a final error.
     */
    fun load(): Single<Fragment> {
        if (routeOptions != null) {
            val type = routeOptions.type
            if (type.isNullOrEmpty() && type != StringDecoder.xorDecode(byteArrayOf(), 246)) {
                Logger.log(
                    StringCipher.decrypt(byteArrayOf(), 250) + routeOptions.type + ""
                )
                val bs = byteArrayOf()
                // Walks from the last byte down to index 1, XOR-ing each byte with the byte before
                // it, so every step still reads an unchanged earlier byte; index 0 is then XOR-ed
                // with a fixed key.
                for (i1 in bs.size - 1 downTo 1) {
                    bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                }
                bs[0] = (178.toByte().toInt() xor bs[0].toInt()).toByte()
                val s = String(bs, Charsets.UTF_8)
                return Single.error(
                    IllegalStateException(s)
                )
            }
        }
        // Each gate passes 13 to its record call and logs its reason before failing with the
        // shared reject message.
        if (LoadGate.isBlocked(AppComponentHolder.baseAppComponent.application())) {
            LoadGate.recordBlocked(13)
            Logger.log(StringDecoder.xorDecode(byteArrayOf(), 193) + LimitMessages.blockedReason())
            val s = LimitMessages.rejectMessage()
            return Single.error(
                IllegalStateException(s)
            )
        }
        if (LoadGate.isPaused()) {
            LoadGate.recordPaused(13)
            Logger.log(StringDecoder.xorDecode(byteArrayOf(), 163) + LimitMessages.pausedReason())
            val s = LimitMessages.rejectMessage()
            return Single.error(
                IllegalStateException(s)
            )
        }

        if (LoadGate.isThrottled()) {
            LoadGate.recordThrottled(13)
            Logger.log(StringCipher.decrypt(byteArrayOf(), 143) + LimitMessages.throttledReason())
            val s = LimitMessages.rejectMessage()
            return Single.error(
                IllegalStateException(s)
            )
        }

        // The session config wins over the tab entry: a non-empty sdkType returns here, so the
        // fallback below runs only when there is no config or its sdkType is null or empty.
        val msgCfg = adConfig()
        if (msgCfg != null) {
            val sdkType = msgCfg.sdkType
            if (!sdkType.isNullOrEmpty()) {
                return if (msgCfg.isSdkTypeEmpty) {
                    // When isSdkTypeEmpty is set, the config goes through Loader in an
                    // AdPriorityQueue; the other non-empty cases go straight to createFragment.
                    Loader(owner, AdPriorityQueue(msgCfg), cacheable).load()
                } else if (msgCfg.isSdkTypeDefault) {
                    createFragment(msgCfg, cacheable)
                } else {
                    createFragment(msgCfg, cacheable)
                }
            }
        }
        if (routeOptions != null) {
            val sdkType = routeOptions.sdkType
            if (!sdkType.isNullOrEmpty() || routeOptions.type == StringDecoder.xorDecode(byteArrayOf(), 117)) {
                Logger.trace(StringDecoder.xorDecode(byteArrayOf(), 133))
                // The fallback is a new AdConfig whose only assigned field is sdkType.
                val fallback = AdConfig().apply { this.sdkType = StringCipher.decrypt(byteArrayOf(), 163) }
                return createFragment(fallback, cacheable)
            }
        }
        // The message carries the session sdkType, which prints as null when SessionStore had no
        // config.
        val err = "${StringCipher.decrypt(byteArrayOf(), 175)}${msgCfg?.sdkType}]"
        return Single.error(
            IllegalStateException(err)
        )
    }

    /**
     * Builds the fragment synchronously, so the returned Single has already succeeded or failed;
     * the cacheable parameter shadows the property with the same name.
     */
    fun createFragment(
        config: AdConfig,
        cacheable: Boolean
    ): Single<Fragment> {
        val fragment = try {
            // A null registry, a null result or any Exception from the factory all lead to the
            // error branch, whose message ends with the value of useAltSlot.
            val fragmentFactories = FragmentRegistry.fragmentFactories
            // slot 0 is the alternate slot, 1 the regular one
            fragmentFactories?.apply(
                if (useAltSlot) 0 else 1,
                FragmentRegistry.RouteOptions(config, cacheable, visible).apply {
                    // Set after construction because the RouteOptions constructor takes only
                    // config, cacheable and visible.
                    this.singleInstance = this@FragmentRouter.singleInstance
                }
            )
        } catch (e: Exception) {
            null
        }
        return if (fragment != null) {
            SingleJust(fragment)
        } else {
            SingleError<Fragment>(
                Functions.justSupplier(
                    IllegalStateException(
                        StringDecoder.xorDecode(
                            byteArrayOf(),
                            228
                        ) + useAltSlot
                    )
                )
            )
        }
    }

    /**
     * Null when SessionStore has no session or the session has no message config.
     */
    fun adConfig(): AdConfig? {
        val session = SessionStore.getSession()
        return session?.getMsgCfg()
    }

    /** Loads the fragment through the Toutiao news SDK. */
    class Loader(
        val owner: PageOwner,
        val queue: AdPriorityQueue,
        val cacheable: Boolean
    ) {
        /**
         * Finds the service by its ARouter path, initializes it with credentials from
         * queue.routeOptions, then requests a feed; every missing option is passed as an empty
         * string.
         */
        fun load(): Single<Fragment> {
            Logger.tag(StringDecoder.xorDecode(byteArrayOf(), 41))
                .log(StringDecoder.xorDecode(byteArrayOf(), 12) + queue)
            val navigation =
                ARouter.getInstance().build(StringDecoder.xorDecode(byteArrayOf(), 167)).navigation()
            // A navigation result of any other type, or null, ends the load with an error Single.
            val user = navigation as? ToutiaoNews
                ?: return SingleError<Fragment>(
                    Functions.justSupplier(
                        IllegalStateException(StringDecoder.xorDecode(byteArrayOf(), 41))
                    )
                )
            user.initialize(
                AppComponentHolder.baseAppComponent.application(),
                queue.routeOptions.appId ?: "",
                queue.routeOptions.appKey ?: "",
                queue.routeOptions.appChannel ?: "",
                SdkOptions.current()
            )
            val request = user.createFeed(
                queue.routeOptions.feedCategory ?: "",
                queue.routeOptions.feedChannel ?: "",
                queue.routeOptions.feedScene ?: "",
                queue.routeOptions.feedStyle ?: "",
                queue.routeOptions.feedSource ?: "",
                queue.routeOptions.feedExtra ?: ""
            )
            // The request is bound to the owner before load is called on it.
            request.bind(owner)
            return request.load().let {
                // When cacheable is set, each emitted fragment is swapped for the service's
                // wrapped version; otherwise the Single from load passes through unchanged.
                if (this.cacheable) it.map { fragment ->
                    user.wrap(fragment)
                } else {
                    it
                }
            }
        }
    }
}
