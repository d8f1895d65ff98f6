/*
 * Loads native content items from the Baidu CPU SDK and turns each into a ShareData for the feed,
 * behind the NewsAdLoader suspend API. A load call moves to Dispatchers.IO, then loadAdsBlock
 * suspends, builds a NativeCPUManager with a CpuAdListener and resumes with the first result that
 * listener delivers: an error code or a mapped list. Mapped items carry a CpuDataConsumer, and
 * CpuNativeStatusCallback sends SDK status events for one item to the manager that
 * FragmentRegistry holds for its slot. Loaded lists can be kept in the shared companion listCache
 * under weak references, but storing and reading only work once FragmentRegistry reports ready.
 */
package ads.cpu.feed

import android.content.Context
import ads.cpu.NewsAdLoader
import app.ads.config.AdSession2
import app.file.util.ContextHolder
import app.navigation.HomeTab
import app.navigation.FragmentRegistry
import app.share.model.KeyValue
import app.share.model.ShareData
import app.logging.Logger
import app.feed.link.Callback2
import app.feed.link.Result2
import app.util.text.TextHelper as BuilderDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * CPU广告加载器
 *
 */
class CpuAdLoader : NewsAdLoader {
    /**
     * Runs on every construction, not once per process, because the constructor is public and
     * instanceLazy is only one way to get a loader. Both flags go into the SDK's static settings
     * before loadAdsBlock can build a NativeCPUManager, since that needs a constructed loader.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true) // 授予获取app列表的权限
    }

    /**
     * CPU广告监听器
     */
    internal inner class CpuAdListener(
        private val callback: Callback2<Result2<List<ShareData>>>
    ) : NativeCPUManager.CPUAdListener {
        /**
         * Guards the single callback delivery. Whichever of onAdError or onAdLoaded first flips it
         * from false to true reports, and every later SDK call on this listener is ignored apart
         * from logging. One listener is created per load, so the flag is per request.
         */
        private val loaded = AtomicBoolean(false)

        override fun onAdError(message: String?, code: Int) {
            Logger.log(
                HomeTab,
                app.util.text.TextHelper.decode(byteArrayOf(), 94),
                app.util.text.TextHelper.decode(byteArrayOf(), 249) + message + app.util.text.TextHelper.decode(byteArrayOf(), 193) + code
            )
            if (loaded.compareAndSet(false, true)) {
                // A null SDK message is replaced by a fixed fallback text, and the SDK error code
                // becomes the Result2 code unchanged.
                callback.accept(Result2(code, message ?: app.util.text.TextHelper.decode(byteArrayOf(), 248)))
            }
        }

        override fun onAdLoaded(adData: List<IBasicCPUData>) {
            if (loaded.compareAndSet(false, true)) {
                // An empty SDK list is reported as code 1, not as success with no items. A
                // non-empty list whose items are all filtered out below still yields code 0 with
                // an empty list.
                if (adData.isEmpty()) {
                    callback.accept(Result2(1, app.util.text.TextHelper.decode(byteArrayOf(), 5)))
                    return
                }
                val result = mutableListOf<ShareData>()
                for (item in adData) {
                    // Every SDK item is logged, including ones the next check drops.
                    Logger.log(
                        HomeTab,
                        app.util.text.TextHelper.decode(byteArrayOf(), 2),
                        app.util.text.TextHelper.decode(byteArrayOf(), 36) + item.title + app.util.text.TextHelper.decode(byteArrayOf(), 143) + item.type
                    )
                    // This local String named type shadows ShareData.type inside the apply block,
                    // which is why the Int field is written as this.type below.
                    val type = item.type // String
                    // Items of this one SDK type are dropped whenever the registry disallows it.
                    // For example, three items with one of this type and the flag false give a
                    // two-item result.
                    if (type == app.util.text.TextHelper.decode(byteArrayOf(), 149) && !FragmentRegistry.instance.isTypeAllowed) continue
                    // Copies SDK fields into ShareData slots whose names don't match their
                    // content: title goes to subject, desc to author, author to source and
                    // updateTime to category. Readers of ShareData must follow this mapping.
                    ShareData().apply {
                        subject = item.title
                        author = item.desc
                        source = item.author
                        category = item.updateTime
                        extra = item.contentClickUrl
                        title = app.util.text.TextHelper.decode(byteArrayOf(), 118)
                        isEnabled = item.isNeedDownloadApp
                        body = item.baiduLogoUrl // 百度logo
                        description = item.brandName
                        // Pairs the SDK item with the ShareData being built, so later handling can
                        // still reach the original IBasicCPUData.
                        pendingResult = CpuDataConsumer(item, this)
                        // Picks the Int type and image tags. The first branch uses the single
                        // thumbnail. The second takes imageUrls when non-empty and otherwise
                        // smallImageUrls. All other types use the same fallback and get 1 or 0 by
                        // image count.
                        when (type) {
                            app.util.text.TextHelper.decode(byteArrayOf(), 195) -> {
                                this.type = 3
                                tags = mutableListOf(item.thumbUrl)
                            }
                            app.util.text.TextHelper.decode(byteArrayOf(), 128) -> {
                                tags = if (!item.imageUrls.isNullOrEmpty()) item.imageUrls else item.smallImageUrls
                                this.type = 4
                            }
                            else -> {
                                // For example, empty imageUrls and two smallImageUrls give those
                                // two as tags and type 1. Both lists null give null tags, size 0
                                // and type 0.
                                val images = if (!item.imageUrls.isNullOrEmpty()) item.imageUrls else item.smallImageUrls
                                val size = images?.size ?: 0
                                tags = images
                                this.type = if (size > 0) 1 else 0
                            }
                        }
                    }.let {
                        result.add(it)
                    }
                }
                // Success uses code 0, the same value as SUCCESS in the companion.
                callback.accept(Result2(0, app.util.text.TextHelper.decode(byteArrayOf(), 250), result))
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onDisLikeAdClick(i: Int, s: String?) {
            val tag = app.util.text.TextHelper.decode(byteArrayOf(), 231)
            val builder = StringBuilder()
            // appendDecoded writes its text and the int i into builder. The builder then gets a
            // separator and s, and this callback only logs.
            BuilderDecoder.appendDecoded(byteArrayOf(), 134, builder, i)
            Logger.log(
                HomeTab,
                tag,
                builder.append(app.util.text.TextHelper.decode(byteArrayOf(), 194)).append(s).toString()
            )
        }

        override fun onExitLp() {
            Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 101), app.util.text.TextHelper.decode(byteArrayOf(), 43))
        }

        override fun onVideoDownloadFailed() {
            Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 196), app.util.text.TextHelper.decode(byteArrayOf(), 91))
        }

        override fun onVideoDownloadSuccess() {
            Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 8), app.util.text.TextHelper.decode(byteArrayOf(), 209))
        }

        override fun onLpCustomEventCallBack(hashMap: HashMap<String, Any>) {}
    }

    /**
     * Receives per-item status events from the SDK for adData. One performance notice is forwarded
     * to the manager that FragmentRegistry keeps for slotId, and every other event is only logged.
     */
    internal class CpuNativeStatusCallback(
        val context: Context,
        private val slotId: String,
        private val adData: ShareData
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The registry lookup runs on first access only, and its result, null included, is kept
         * for all later events.
         */
        private val lazyManager = lazy {
            FragmentRegistry.instance[slotId]
        }
        override fun onAdStatusChanged(s: String, i: Int) {
            Logger.log(
                HomeTab,
                app.util.text.TextHelper.decode(byteArrayOf(), 61),
                app.util.text.TextHelper.decode(byteArrayOf(), 207) + s + app.util.text.TextHelper.decode(byteArrayOf(), 33) + i
            )
        }

        @Deprecated("Deprecated in Java")
        override fun onNotifyPerformance(s: String) {
            // Only this one notice string triggers forwarding. Items of Int type 4 report through
            // onShareSucceeded with a fresh AdSession2, and all others through onItemClicked with
            // the item itself. When no manager is registered for the slot, nothing is forwarded,
            // but the log below still runs for every notice.
            if (s == app.util.text.TextHelper.decode(byteArrayOf(), 235)) {
                if (adData.type == 4) {
                    lazyManager.value?.onShareSucceeded(context, AdSession2(app.util.text.TextHelper.decode(byteArrayOf(), 165)))
                } else {
                    lazyManager.value?.onItemClicked(context, adData)
                }
            }
            Logger.log(
                HomeTab,
                app.util.text.TextHelper.decode(byteArrayOf(), 61),
                app.util.text.TextHelper.decode(byteArrayOf(), 38) + s
            )
        }

        override fun onPermissionClose() {
            Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 71), app.util.text.TextHelper.decode(byteArrayOf(), 174))
        }

        override fun onPermissionShow() {
            Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 181), app.util.text.TextHelper.decode(byteArrayOf(), 246))
        }

        override fun onPrivacyClick() {
            Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 87), app.util.text.TextHelper.decode(byteArrayOf(), 38))
        }

        override fun onPrivacyLpClose() {
            Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 63), app.util.text.TextHelper.decode(byteArrayOf(), 227))
        }

        override fun onAdDownloadWindowShow() {
            Logger.log(HomeTab, app.util.text.TextHelper.decode(byteArrayOf(), 16), app.util.text.TextHelper.decode(byteArrayOf(), 49))
        }
    }

    /**
     * Moves to Dispatchers.IO before starting the SDK load. The call suspends until the listener
     * reports, and data is passed through as the page argument.
     */
    override suspend fun loadAds(slotId: String, data: Int): Result2<List<ShareData>> = withContext(Dispatchers.IO) {
        loadAdsBlock(slotId, this@CpuAdLoader, data)
    }

    /**
     * Returns null when the registry is not ready, when nothing was cached for slotId, or when the
     * weakly held list has already been collected.
     */
    override suspend fun getCachedAds(slotId: String): List<ShareData>? {
        return if (FragmentRegistry.instance.isReady) {
            listCache[slotId]?.get()
        } else null
    }

    override suspend fun loadDefaultAds(data: Int): Result2<List<ShareData>> = withContext(Dispatchers.IO) {
        // Same path as loadAds, with the slot taken from defaultKeyValue.
        loadAdsBlock(defaultKeyValue.value, this@CpuAdLoader, data)
    }

    /**
     * Stores only a WeakReference, so the cache does not keep the list alive, and callers need
     * their own strong reference for a later getCachedAds to find it. Returns false and stores
     * nothing when the registry is not ready or data is null. A second call for the same slotId
     * replaces the entry.
     */
    override suspend fun cacheAds(slotId: String, data: List<ShareData>?): Boolean {
        return if (FragmentRegistry.instance.isReady && data != null) {
            listCache[slotId] = WeakReference(data)
            true
        } else false
    }

    /**
     * Builds a fixed list of key/value pairs chosen by data: 2 gives eight pairs, 0 gives twelve,
     * and any other value gives an empty list. The result code is SUCCESS in every case.
     */
    override suspend fun buildAdList(data: Int): Result2<List<KeyValue>> {
        val result = mutableListOf<KeyValue>()
        when (data) {
            2 -> {
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 57), app.util.text.TextHelper.decode(byteArrayOf(), 91)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 237), app.util.text.TextHelper.decode(byteArrayOf(), 20)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 67), app.util.text.TextHelper.decode(byteArrayOf(), 56)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 62), app.util.text.TextHelper.decode(byteArrayOf(), 54)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 30), app.util.text.TextHelper.decode(byteArrayOf(), 118)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 44), app.util.text.TextHelper.decode(byteArrayOf(), 250)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 240), app.util.text.TextHelper.decode(byteArrayOf(), 164)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 122), app.util.text.TextHelper.decode(byteArrayOf(), 197)))
            }
            0 -> {
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 199), app.util.text.TextHelper.decode(byteArrayOf(), 28)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 82), app.util.text.TextHelper.decode(byteArrayOf(), 69)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 120), app.util.text.TextHelper.decode(byteArrayOf(), 151)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 236), app.util.text.TextHelper.decode(byteArrayOf(), 48)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 98), app.util.text.TextHelper.decode(byteArrayOf(), 173)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 17), app.util.text.TextHelper.decode(byteArrayOf(), 24)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 188), app.util.text.TextHelper.decode(byteArrayOf(), 80)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 138), app.util.text.TextHelper.decode(byteArrayOf(), 184)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 14), app.util.text.TextHelper.decode(byteArrayOf(), 254)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 196), app.util.text.TextHelper.decode(byteArrayOf(), 202)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 71), app.util.text.TextHelper.decode(byteArrayOf(), 153)))
                result.add(KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 25), app.util.text.TextHelper.decode(byteArrayOf(), 28)))
            }
        }
        return Result2(SUCCESS, app.util.text.TextHelper.decode(byteArrayOf(), 250), result)
    }

    companion object {
        /**
         * Creates one shared loader on the first read of value; direct constructor calls still
         * make separate instances.
         */
        val instanceLazy =
            lazy {
                CpuAdLoader()
            }
        const val SUCCESS = 0
        /**
         * Slot used by loadDefaultAds, which passes this pair's value, not its key, as the slot
         * id.
         */
        val defaultKeyValue =
            KeyValue(app.util.text.TextHelper.decode(byteArrayOf(), 253), app.util.text.TextHelper.decode(byteArrayOf(), 73))
        /**
         * Shared by all loader instances and keyed by slot id. cacheAds writes it and getCachedAds
         * reads it.
         */
        val listCache = HashMap<String, WeakReference<List<ShareData>>>()

        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 65)
        }

        /** Loads one page of the channel [slotId] from the CPU SDK and resumes with what its listener gets. */
        suspend fun loadAdsBlock(slotId: String, loader: CpuAdLoader, page: Int): Result2<List<ShareData>> =
            suspendCancellableCoroutine { cont ->
                val listener = loader.CpuAdListener(Callback2 { if (cont.isActive) cont.resume(it) })
                // A new manager and listener are built for each call. The listener's loaded flag
                // and the isActive check mean the coroutine resumes at most once, and a result
                // that arrives after cancellation is dropped. loadAd gets page first and slotId
                // second.
                NativeCPUManager(ContextHolder.context, listener)
                    .loadAd(page, slotId, true)
            }
    }
}
