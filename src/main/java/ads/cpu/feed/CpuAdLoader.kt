package ads.cpu.feed

import android.content.Context
import app.core.ad.feed.content.loader.AdLoader
import app.navigation.FragmentRegistry
import app.core.common.module.base.LogChannel
import app.share.model.KeyValue
import app.share.model.ShareData
import app.core.common.module.event.share.request.ShareRequest
import app.logging.Logger
import app.feed.link.Callback2
import app.feed.link.Result2
import app.crypto.builder.codec.BuilderDecoder
import app.crypto.text.codec.core.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.cipher.TextDecoder

/**
 * CPU广告加载器
 *
 */
class CpuAdLoader : AdLoader {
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
        private val loaded = AtomicBoolean(false)

        override fun onAdError(message: String?, code: Int) {
            Logger.log(
                LogChannel.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 94),
                StringDecoder.decode(byteArrayOf(), 249) + message + TextDecoder.decode(byteArrayOf(), 193) + code
            )
            if (loaded.compareAndSet(false, true)) {
                callback.accept(Result2(code, message ?: TextDecoder.decode(byteArrayOf(), 248)))
            }
        }

        override fun onAdLoaded(adData: List<IBasicCPUData>) {
            if (loaded.compareAndSet(false, true)) {
                if (adData.isEmpty()) {
                    callback.accept(Result2(1, StringDecoder.decode(byteArrayOf(), 5)))
                    return
                }
                val result = mutableListOf<ShareData>()
                for (item in adData) {
                    Logger.log(
                        LogChannel.DEFAULT,
                        TextDecoder.decode(byteArrayOf(), 2),
                        TextDecoder.decode(byteArrayOf(), 36) + item.title + StringDecoder.decode(byteArrayOf(), 143) + item.type
                    )
                    val type = item.type // String
                    if (type == StringDecoder.decode(byteArrayOf(), 149) && !FragmentRegistry.instance.isTypeAllowed) continue
                    ShareData().apply {
                        subject = item.title
                        author = item.desc
                        source = item.author
                        category = item.updateTime
                        extra = item.contentClickUrl
                        setTitle(TextDecoder.decode(byteArrayOf(), 118))
                        isEnabled = item.isNeedDownloadApp
                        body = item.baiduLogoUrl // 百度logo
                        description = item.brandName
                        pendingResult = CpuDataConsumer(item, this)
                        when (type) {
                            TextDecoder.decode(byteArrayOf(), 195) -> {
                                this.type = 3
                                tags = mutableListOf(item.thumbUrl)
                            }
                            StringDecoder.decode(byteArrayOf(), 128) -> {
                                tags = if (!item.imageUrls.isNullOrEmpty()) item.imageUrls else item.smallImageUrls
                                this.type = 4
                            }
                            else -> {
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
                callback.accept(Result2(0, StringDecoder.decode(byteArrayOf(), 250), result))
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onDisLikeAdClick(i: Int, s: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 231)
            val builder = StringBuilder()
            BuilderDecoder.appendDecoded(byteArrayOf(), 134, builder, i)
            Logger.log(
                LogChannel.DEFAULT,
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 194)).append(s).toString()
            )
        }

        override fun onExitLp() {
            Logger.log(LogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 101), TextDecoder.decode(byteArrayOf(), 43))
        }

        override fun onVideoDownloadFailed() {
            Logger.log(LogChannel.DEFAULT, TextDecoder.decode(byteArrayOf(), 196), StringDecoder.decode(byteArrayOf(), 91))
        }

        override fun onVideoDownloadSuccess() {
            Logger.log(LogChannel.DEFAULT, TextDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 209))
        }

        override fun onLpCustomEventCallBack(hashMap: HashMap<String, Any>) {}
    }

    internal class CpuNativeStatusCallback(
        val context: Context,
        private val slotId: String,
        private val adData: ShareData
    ) : IBasicCPUData.CpuNativeStatusCB {
        private val lazyManager = lazy {
            FragmentRegistry.instance[slotId]
        }
        override fun onAdStatusChanged(s: String, i: Int) {
            Logger.log(
                LogChannel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 61),
                TextDecoder.decode(byteArrayOf(), 207) + s + StringDecoder.decode(byteArrayOf(), 33) + i
            )
        }

        @Deprecated("Deprecated in Java")
        override fun onNotifyPerformance(s: String) {
            if (s == TextDecoder.decode(byteArrayOf(), 235)) {
                if (adData.type == 4) {
                    lazyManager.value?.onShareSucceeded(context, ShareRequest(TextDecoder.decode(byteArrayOf(), 165)))
                } else {
                    lazyManager.value?.onItemClicked(context, adData)
                }
            }
            Logger.log(
                LogChannel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 61),
                StringDecoder.decode(byteArrayOf(), 38) + s
            )
        }

        override fun onPermissionClose() {
            Logger.log(LogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 71), TextDecoder.decode(byteArrayOf(), 174))
        }

        override fun onPermissionShow() {
            Logger.log(LogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 181), TextDecoder.decode(byteArrayOf(), 246))
        }

        override fun onPrivacyClick() {
            Logger.log(LogChannel.DEFAULT, TextDecoder.decode(byteArrayOf(), 87), TextDecoder.decode(byteArrayOf(), 38))
        }

        override fun onPrivacyLpClose() {
            Logger.log(LogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 63), TextDecoder.decode(byteArrayOf(), 227))
        }

        override fun onAdDownloadWindowShow() {
            Logger.log(LogChannel.DEFAULT, TextDecoder.decode(byteArrayOf(), 16), TextDecoder.decode(byteArrayOf(), 49))
        }
    }

    override suspend fun loadAds(slotId: String, data: Int): Result2<List<ShareData>> = withContext(Dispatchers.IO) {
        loadAdsBlock(slotId, this@CpuAdLoader, data)
    }

    override suspend fun getCachedAds(slotId: String): List<ShareData>? {
        return if (FragmentRegistry.instance.isReady) {
            listCache[slotId]?.get()
        } else null
    }

    override suspend fun loadDefaultAds(data: Int): Result2<List<ShareData>> = withContext(Dispatchers.IO) {
        loadAdsBlock(defaultKeyValue.value, this@CpuAdLoader, data)
    }

    override suspend fun cacheAds(slotId: String, data: List<ShareData>?): Boolean {
        return if (FragmentRegistry.instance.isReady && data != null) {
            listCache[slotId] = WeakReference(data)
            true
        } else false
    }

    override suspend fun buildAdList(data: Int): Result2<List<KeyValue>> {
        val result = mutableListOf<KeyValue>()
        when (data) {
            2 -> {
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 57), StringDecoder.decode(byteArrayOf(), 91)))
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 237), TextDecoder.decode(byteArrayOf(), 20)))
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 56)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 54)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 30), TextDecoder.decode(byteArrayOf(), 118)))
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 44), TextDecoder.decode(byteArrayOf(), 250)))
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 164)))
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 197)))
            }
            0 -> {
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 28)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 69)))
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 151)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 236), TextDecoder.decode(byteArrayOf(), 48)))
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 173)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 17), TextDecoder.decode(byteArrayOf(), 24)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 188), StringDecoder.decode(byteArrayOf(), 80)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 138), TextDecoder.decode(byteArrayOf(), 184)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 254)))
                result.add(KeyValue(TextDecoder.decode(byteArrayOf(), 196), TextDecoder.decode(byteArrayOf(), 202)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 71), TextDecoder.decode(byteArrayOf(), 153)))
                result.add(KeyValue(StringDecoder.decode(byteArrayOf(), 25), TextDecoder.decode(byteArrayOf(), 28)))
            }
        }
        return Result2(SUCCESS, StringDecoder.decode(byteArrayOf(), 250), result)
    }

    companion object {
        val instanceLazy =
            lazy {
                CpuAdLoader()
            }
        const val SUCCESS = 0
        val defaultKeyValue =
            KeyValue(StringDecoder.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 73))
        val listCache = HashMap<String, WeakReference<List<ShareData>>>()

        init {
            TextDecoder.decode(byteArrayOf(), 65)
        }
    }
}
