/*
 * Holds process-wide networking and data state as a singleton: a Retrofit service built on first
 * use, a disk key-value store opened on first use, a ten-minute expiring catalog cache and a queue
 * of comic-detail batches. When the object is first touched, its initializer subscribes to a
 * stream built from ComicDetailLoader. Each non-empty batch from that stream is logged and then
 * added to pendingLogs under that list's own lock. Errors are written to the LogHub logger
 * instead. The HTTP client and service are not created until apiService is first read.
 */
package app.chapter.pager

import app.lib.common.kit.component.holder.AppComponents
import app.android.ExpiringValue
import app.main.core.feature.log.LogHub
import app.main.core.net.AppConfig
import app.net.util.AppProxy
import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiRegistry {
    /**
     * Built once, on the first read of apiService. Kotlin's default synchronized lazy mode makes
     * concurrent first readers share a single instance.
     */
    private val apiServiceDelegate = lazy {
        // Both the whole-call timeout and the write timeout are 10 seconds. A call still running
        // after 10 s fails even if data is still flowing.
        val httpClient = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        // Full request and response bodies are logged only in debug builds.
        if (AppConfig.isDebug()) {
            val interceptor = HttpLoggingInterceptor(HttpLogger());
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(interceptor)
        }

        val bs = byteArrayOf()
        for (i in 25 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (226.toByte().toInt() xor bs[0].toInt()).toByte()
        return@lazy Retrofit.Builder()
            .baseUrl(String(bs, Charsets.UTF_8))
            .addCallAdapterFactory(o0OO0o00.o0oo0Oo.o0oo0Oo.o0oo0Oo.OooO0oo.o0oo0Oo(
                oo0o00Oo.o0oo0Oo.o0oo0Oo.ooOo0ooO.o0oo0Oo.oo0oo00_3
            ))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build().create(AdViewHolder::class.java)
    }

    /**
     * Each element is one whole non-empty batch. Appends happen inside synchronized(pendingLogs),
     * so any reader must hold the same lock.
     */
    private val pendingLogs = LinkedList<List<ComicDetail>>()

    /**
     * Uses the application from AppComponents, so baseAppComponent must be ready before diskKv is
     * first read.
     */
    private val diskKv = lazy {
        return@lazy DefaultDiskKvFactory(AppComponents.baseAppComponent.application()).diskKv
    }

    val storedId: String
        get() {
            return AppProxy.getAppToken()
        }
    /**
     * Returns an empty string when AppProxy has no channel, so callers never receive null.
     */
    val storedIdOrEmpty: String
        get() {
            return AppProxy.getChannel() ?: ""

        }

    val apiService: AdViewHolder
        get() {
            return this.apiServiceDelegate.value
        }

    /**
     * Runs once, when the object is first accessed. The subscription it creates is not disposed
     * anywhere in this object.
     */
    init {
        AtomicReference<Any>()
        val source = oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oooOO0Oo.oooOO0Oo(ComicDetailLoader)
            .o0OO0o00(oo0o00Oo.o0oo0Oo.o0oo0Oo.ooOo0ooO.o0oo0Oo.oo0oo00_3)
        // Subscribes with an error handler and a handler that queues each non-empty batch.
        oo0o00Oo.o0oo0Oo.o0oo0Oo.o0Oo00oO.o0oo0Oo.OooO0oo(
            source,
            { e: Throwable ->
                val logger = LogHub.logger()
                val bs = byteArrayOf()
                for (i in 23 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (6.toByte().toInt() xor bs[0].toInt()).toByte()
                logger.log(String(bs, Charsets.UTF_8) + app.util.text.TextHelper.decode(byteArrayOf(), 13) + e.message + "]")
            },
            null,
            { list: List<ComicDetail> ->
                if (list.isNotEmpty()) {
                    val logger = LogHub.logger()
                    val bs = byteArrayOf()
                    for (i in 23 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (6.toByte().toInt() xor bs[0].toInt()).toByte()
                    logger.log(String(bs, Charsets.UTF_8) + app.util.text.TextHelper.decode(byteArrayOf(), 71) + list.size + "]")
                    synchronized(pendingLogs) {
                        pendingLogs.add(list)
                    }
                }
            },
            2
        )

    }

    private val keyName = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (38.toByte().toInt() xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }
    /**
     * Cached catalog entries expire after 10 minutes, which is 600,000 ms.
     */
    private val expiringCache = ExpiringValue<List<CatalogItem>>(TimeUnit.MINUTES.toMillis(10))

    /**
     * Loading contract for the whole catalog and for paged comic details. For example, offset 20
     * with limit 10 asks for items 20 through 29.
     */
    interface CatalogSource {
        fun loadCatalog(): oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2<List<CatalogItem>>

        fun loadComicDetails(offset: Int, limit: Int): oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2<List<ComicDetail>>
    }


}
