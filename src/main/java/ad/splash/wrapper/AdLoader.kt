/*
 * Singleton entry point for ad calls that forwards each request to a delegate held in its
 * ValueHolder value. show, isReady, setEnabled and load each check that delegate first. With no
 * delegate, show and load report an AdStatus.ERROR entry to the caller's callback, and every call
 * returns false or null. The loadAd-style overloads only build an AdSession2 and a Host, then go
 * through load. A delegate must therefore be in place before any call, or every request fails at
 * once.
 */
package ad.splash.wrapper

import android.app.Activity
import android.view.ViewGroup
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.feed.link.Callback2
import app.manager.ValueHolder
import app.logging.log
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import app.util.text.TextHelper as StringDecoder
import app.util.coroutine.CoroutineUtils
import app.util.text.TextHelper as TextCipher
import ui.host.api.Host
import ui.host.api.Presenter
import ui.host.impl.ActivityHost
import ui.host.impl.ViewGroupHost
import ui.host.renderer.Renderer

class AdLoader private constructor() : ValueHolder<AppPrefs>(), AppPrefs {
    companion object {
        val instance: AdLoader
            @JvmName("instanceValue") get() = lazyInstance.value
        /**
         * The constructor is private, so this factory lambda is the only place an AdLoader is
         * created.
         */
        private val lazyInstance = CoroutineUtils.lazyValue { AdLoader() }

        init {
            // Called for its side effects only; the result is unused.
            TextCipher.decrypt(byteArrayOf(), 228)
        }

        /**
         * Java-friendly accessor that returns the same object as instance.
         */
        fun getInstance(): AdLoader = instance
    }

    /**
     * The ad id is logged before the delegate check, so failed calls are logged too. The callback
     * goes to the delegate unwrapped, unlike in load.
     */
    override fun show(adId: String, callback: Callback2<AdEntry<AdSession2>>): Boolean {
        AdSourceName.log(StringDecoder.decode(byteArrayOf(), 232), TextCipher.decrypt(byteArrayOf(), 130) + adId)
        val delegate = this.value ?: run {
            callback.accept(AdEntry(AdSession2(adId), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 88)))
            return false
        }
        return delegate.show(adId, callback)
    }

    /**
     * With no delegate this logs and reports not ready instead of throwing.
     */
    override fun isReady(adId: String): Boolean {
        val delegate = this.value ?: run {
            AdSourceName.log(TextCipher.decrypt(byteArrayOf(), 222), TextCipher.decrypt(byteArrayOf(), 143))
            return false
        }
        return delegate.isReady(adId)
    }

    override fun setEnabled(enabled: Boolean): Boolean {
        val delegate = this.value ?: run {
            AdSourceName.log(StringDecoder.decode(byteArrayOf(), 206), TextCipher.decrypt(byteArrayOf(), 56))
            return false
        }
        return delegate.setEnabled(enabled)
    }

    /**
     * Every overload below ends up here.
     */
    override fun load(
        adSession: AdSession2,
        host: Host,
        event: Callback2<AdEntry<AdSession2>>
    ): Presenter? {
        AdSourceName.log(TextCipher.decrypt(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 22) + adSession)
        val delegate = this.value ?: run {
            event.accept(AdEntry(adSession, AdStatus.ERROR, TextCipher.decrypt(byteArrayOf(), 233)))
            return null
        }
        // Only the delegated path wraps event in CompositeConsumer. The error path above calls
        // event directly.
        return delegate.load(adSession, host, CompositeConsumer(event))
    }



    /**
     * Example: loadAd("x", host, event = cb) builds a session with adId "x", no owner or renderer,
     * retryCount 320 and loadCount 0, then passes it to load.
     */
    fun loadAd(
        adId: String,
        host: Host,
        owner: LifecycleOwner? = null,
        renderer: Renderer? = null,
        retryCount: Int = 320,
        loadCount: Int = 0,
        event: Callback2<AdEntry<AdSession2>>
    ): Presenter? {
        // Counts are set in apply after construction because the constructor call here does not
        // take them.
        val adSession = AdSession2(adId = adId, listener = owner, config = renderer).apply {
            this.retryCount = retryCount
            this.loadCount = loadCount
        }
        return load(adSession, host, event)
    }

    /**
     * Same arguments and result as loadAd.
     */
    fun loadAdWithSize(adId: String, host: Host, owner: LifecycleOwner? = null, renderer: Renderer? = null,
        retryCount: Int = 320, loadCount: Int = 0, consumer: Callback2<AdEntry<AdSession2>>
    ): Presenter? = loadAd(adId, host, owner, renderer, retryCount, loadCount, consumer)

    /**
     * Same arguments and result as loadAd.
     */
    fun loadAdIntoHost(adId: String, host: Host, owner: LifecycleOwner? = null, renderer: Renderer? = null,
        retryCount: Int = 320, loadCount: Int = 0, callback: Callback2<AdEntry<AdSession2>>
    ): Presenter? = loadAd(adId, host, owner, renderer, retryCount, loadCount, callback)

    // Lets the caller adjust the session before it is loaded.
    fun loadAdWithConfig(
        adId: String,
        host: Host,
        owner: LifecycleOwner,
        configure: Callback2<AdSession2>,
        event: Callback2<AdEntry<AdSession2>>
    ): Presenter? {
        // retryCount and loadCount are not set here, so they keep whatever the session starts with
        // unless configure changes them.
        val adSession = AdSession2(adId = adId, listener = owner)
        // configure runs before load, so its changes reach the delegate.
        configure.accept(adSession)
        return load(adSession, host, event)
    }








    //get view ads
    fun loadAd(
        adId: String,
        group: ViewGroup,
        owner: LifecycleOwner,
        event: Callback2<AdEntry<AdSession2>>
    ): Presenter? {
        // Wraps the plain ViewGroup in a ViewGroupHost so it fits load's Host parameter.
        return load(AdSession2(adId = adId, listener = owner), ViewGroupHost(group), event)
    }




    fun showAdWithDefault(adId: String): Boolean {
        // Uses the shared AdItemConsumer.INSTANCE instead of a caller-supplied callback.
        return show(adId, AdItemConsumer.INSTANCE)
    }

    fun loadAdIntoActivity(
        adId: String,
        activity: Activity,
        owner: LifecycleOwner,
        event: Callback2<AdEntry<AdSession2>>
    ): Presenter? {
        // Wraps the Activity in an ActivityHost for load.
        return load(AdSession2(adId = adId, listener = owner), ActivityHost(activity), event)
    }



}
