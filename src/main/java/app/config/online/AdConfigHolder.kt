/*
 * Keeps the current ad configuration in memory and fills it from a JSON record read by key from
 * the Room database. Both requestSession and update read that record on a background scheduler and
 * parse its value into AdConfig. They store the result only when the held config is not yet valid.
 * update also needs the record to be under 45 minutes old, and otherwise hands off to
 * launchRefresh. New configs are written through storeSession on the main dispatcher, and readers
 * use synchronized getters that fall back to an empty AdConfig.
 */
package app.config.online

import app.network.interceptor.ResponseInterceptor
import app.ads.config2.AdFieldNamer
import app.zenretra.room.ZenretraDatabase
import app.logging.Logger
import app.logging.loggerFor
import app.network.UNetworkClient
import app.strings.StringDecoder
import com.google.gson.Gson
import common.live.LiveValue
import common.text.TextDecoder
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AdConfigHolder {

    // XOR-chain decode of the obfuscated base URL
    private val baseUrl: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (153 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * Shared default that getSession returns when nothing is held; sessionHolder also starts out
     * with this instance.
     */
    private val emptySession = AdConfig()
    /**
     * A live subscription here makes a plain update return early, while a skipCache update
     * disposes it and sets it to null.
     */
    private var consumer: Disposable? = null
    private val sessionHolder: LiveValue<AdConfig> = LiveValue(emptySession)
    /**
     * Wall-clock time in milliseconds of the most recent storeSession call.
     */
    private val lastUpdateTime = LiveValue<Long>()

    /**
     * 45 minutes, that is 2,700,000 ms: the largest age a cached record may have for update to use
     * it instead of refreshing.
     */
    private val sessionTimeout by lazy { TimeUnit.MINUTES.toMillis(45) }
    /**
     * Built only on first access: the default OkHttp client gets ResponseInterceptor added, and
     * Gson maps field names through AdFieldNamer, so JSON keys follow that naming rather than the
     * Kotlin property names.
     */
    private val apiService: Lazy<ConfigApi> = lazy {
        val logging = UNetworkClient.defaultOkHttpClient(true, true)
        val httpClient = logging.newBuilder().addInterceptor(ResponseInterceptor()).build()
        val gson = Gson().newBuilder().setFieldNamingStrategy(AdFieldNamer()).create()
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(oo0o00Oo.o0oo0Oo.o0oo0Oo.ooOo0ooO.o0oo0Oo.oo0oo00_3))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()
        retrofit.create(ConfigApi::class.java)
    }

    init {
        StringDecoder.decode(byteArrayOf(), 81)
    }

    /**
     * Synchronized with storeSession, so a reader cannot run while a new config and its timestamp
     * are being written.
     */
    @Synchronized
    fun getSession(): AdConfig = sessionHolder.getValue() ?: emptySession

    @Synchronized
    private fun storeSession(data: AdConfig) {
        sessionHolder.setContent(data)
        lastUpdateTime.setContent(System.currentTimeMillis())
    }

    fun requestSession() {
        logger().info(StringDecoder.decode(byteArrayOf(), 72))
        val query = ZenretraDatabase.instance.zenretraDao().findByKey(TextDecoder.decode(byteArrayOf(), 196))
        val scheduler = oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.o00ooO0O.o0oo0Oo.o0Oo00oO
        val scheduled = oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oo0oo00.oo0oo00(query, scheduler)
        scheduled.subscribeBy(onError = {
            logger().error(it, StringDecoder.decode(byteArrayOf(), 192))
        }, onComplete = {
            logger().debug(StringDecoder.decode(byteArrayOf(), 207))
        }) {
            val currentSession = getSession()
            // A config that is already valid is never replaced here; only an invalid or empty one
            // is overwritten from the database.
            if (!currentSession.isValid()) {
                val session = JsonHelper.fromJson(it.value, AdConfig::class.java)
                if (session != null && session.isValid()) {
                    // The store is posted to the main dispatcher, so getSession may still return
                    // the old config just after this callback returns.
                    GlobalScope.launch(Dispatchers.Main) { storeSession(session) }
                    logger().info(TextDecoder.decode(byteArrayOf(), 21))
                } else {
                    logger().debug(StringDecoder.decode(byteArrayOf(), 130))
                }
            } else {
                val log = logger()
                // XOR-chain decode of the log message
                val bytes = byteArrayOf()
                for (i in 32 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (122 xor bytes[0].toInt()).toByte()
                log.debug(String(bytes, Charsets.UTF_8))
            }
        }
    }

    fun logger(): Logger = loggerFor(StringDecoder.decode(byteArrayOf(), 122))

    @Synchronized
    fun getSessionData(): Map<String, String>? = sessionHolder.getValue()?.data

    /**
     * Returns an empty string both when no config data is held and when the key is absent, so
     * callers cannot tell those cases apart.
     */
    fun getValue(key: String): String = getSessionData()?.get(key) ?: ""

    fun update(skipCache: Boolean) {
        // While a subscription is still live, a plain update stops here; a skipCache update goes
        // on to replace it.
        consumer?.takeIf { !it.isDisposed }?.also {
            val log = logger()
            // XOR-chain decode of the log message
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 214).toByte()
            log.info(String(bytes, Charsets.UTF_8))
            if (!skipCache) return
        }
        // With skipCache the cache lookup is skipped: any old subscription is disposed and
        // cleared, then CleanupPointBinding runs in a background coroutine.
        if (skipCache) consumer?.also {
            it.dispose()
            consumer = null
        }
        if (skipCache) {
            GlobalScope.launch { CleanupPointBinding() }
            return
        }

        val cachedResponse = ZenretraDatabase.instance.zenretraDao().findByKey(StringDecoder.decode(byteArrayOf(), 85))
        val scheduler = oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.o00ooO0O.o0oo0Oo.o0Oo00oO
        val scheduled = oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oo0oo00.oo0oo00(cachedResponse, scheduler)
        // A failed read triggers no refresh, unlike an empty result.
        scheduled.subscribeBy(onError = {
            // errors are ignored here
        }, onComplete = isEligible@{
            // No stored record for the key, so there is nothing to check and a refresh starts.
            launchRefresh()
        }) {
            val result: Boolean = when {
                // The difference is taken as an absolute value, so a timestamp in the future also
                // counts as fresh. A record written 30 minutes ago gives 1,800,000, which is below
                // 2,700,000, so it may be used; one 50 minutes old gives 3,000,000 and yields
                // false.
                Math.abs(it.updatedAt - System.currentTimeMillis()) < sessionTimeout -> {
                    val currentSession = getSession()
                    if (!currentSession.isValid()) {
                        val config = JsonHelper.fromJson(it.value, AdConfig::class.java)
                        if (config != null && config.isValid()) {
                            GlobalScope.launch(Dispatchers.Main) { storeSession(config) }
                            val log = logger()
                            // XOR-chain decode of the log message
                            val bytes = byteArrayOf()
                            for (i in 24 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (194 xor bytes[0].toInt()).toByte()
                            log.info(String(bytes, Charsets.UTF_8))
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                else -> false
            }
            // Refreshes whenever the cached record was not adopted, including when the held config
            // was already valid.
            if (!result) launchRefresh()
        }
    }

    /**
     * Starts CleanupPointBinding in a GlobalScope coroutine on the default dispatcher, so the
     * caller never waits for it.
     */
    private fun launchRefresh() {
        GlobalScope.launch {
            CleanupPointBinding()
        }
    }

}
