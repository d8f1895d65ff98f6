/*
 * Holds ad-request state in one shared instance created through lazyInstance: string lists,
 * callbacks, filters, long-valued extras, two flags and two LiveValue holders. addFilter and
 * putExtra change that state and return the same object, so calls can be chained. firstPending
 * reads the latest pendingQueue result, and getRequest looks up a spec by name in it.
 */
package ad.splash.wrapper

import app.feed.link.Callback2
import app.feed.link.Result2
import app.feed.link.AdStatusCallback as ShareWrapper
import app.ad.ui.model.AdEntry
import app.ad.ui.model.AdId
import app.ads.config.AdSession2
import app.ads.config.AdSpec
import app.ads.config.AdSpecList
import app.feed.link.LiveValue
import app.util.coroutine.CoroutineUtils

/**
 * The constructor is private, so getInstance is the only way to reach an instance.
 */
class RequestBuilder private constructor() {

    val aliases:MutableList<String> = ArrayList()
    var callbacks:MutableList<Callback2<AdEntry<AdSession2>>> = ArrayList()
    /**
     * LinkedHashMap keeps insertion order; putExtra with an existing key replaces its value in
     * place.
     */
    val extras=LinkedHashMap<String,Long>()
    var filters:MutableList<ShareWrapper<AdSpec, Boolean>> = ArrayList()
    var ignoreCache:Boolean=false
    val names:MutableList<String> = ArrayList()

    val pendingQueue=LiveValue<Result2<AdSpecList>>()
    val activeQueue=LiveValue<Result2<AdId>>()
    var skipMemory:Boolean=false
    /** Whether the ad engine may load ads. */
    var enabled:Boolean=true

    val paths:MutableList<String> = ArrayList()



    companion object {

        @JvmField
        val lazyInstance = CoroutineUtils.lazyValue { RequestBuilder() }

        init {
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 60)
        }

        // Returns the RequestBuilder held by lazyInstance, whose factory calls the private
        // constructor.
        fun getInstance(): RequestBuilder {
            return lazyInstance.value
        }
    }

    /**
     * Null when pendingQueue has no latest result or that result has no data.
     */
    fun firstPending():AdSpecList? {
        return this.pendingQueue.latest()?.data

    }
    fun addFilter(find:ShareWrapper<AdSpec, Boolean>):RequestBuilder {
        this.filters.add(find)
        return this
    }

    /**
     * Null when there is no pending list; otherwise findSpec gets the name with 0 as its second
     * argument.
     */
    fun getRequest(name:String):AdSpec? {
        return this.firstPending()?.findSpec(name, 0)
    }

    fun putExtra(key:String, value:Long):RequestBuilder {
        this.extras.put(key, value)
        return this
    }

}
