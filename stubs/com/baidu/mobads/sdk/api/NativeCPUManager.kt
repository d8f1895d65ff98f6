// Stand-in for Baidu's CPU content loader (com.baidu.mobads.sdk.api.NativeCPUManager): loadAd answers, on the
// main thread as the SDK does, with pageSize plain placeholder items built from the request (channel, page).
package com.baidu.mobads.sdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Answers loadAd with no server: it builds pageSize (10) placeholder items, titled from the
 * channel and page ("Channel 1022, page 2, item 1" to "item 10"), and posts them to onAdLoaded on
 * the main looper, never onAdError. The request and timeout setters keep nothing; clicks report
 * onNotifyPerformance("click").
 */
class NativeCPUManager(context: Context, private val listener: CPUAdListener) {
    private val pageSize = 10

    constructor(context: Context, appSid: String, listener: CPUAdListener) : this(context, listener)

    fun setRequestParameter(request: CPUAdRequest) {
    }

    fun setRequestTimeoutMillis(millis: Int) {
    }

    fun loadAd(pageIndex: Int, channelId: Int, showAd: Boolean) = loadAd(pageIndex, channelId.toString(), showAd)

    fun loadAd(pageIndex: Int, channelId: String, showAd: Boolean) {
        val items = (0 until pageSize).map { PlaceholderItem(channelId, pageIndex, it) }
        Handler(Looper.getMainLooper()).post { listener.onAdLoaded(items) }
    }

    private class PlaceholderItem(channel: String, page: Int, index: Int) : IBasicCPUData {
        override val title = "Channel $channel, page $page, item ${index + 1}"
        override val desc = "Placeholder item"
        override val author = "Placeholder"
        override val updateTime = ""
        override val contentClickUrl = "about:blank"
        override val isNeedDownloadApp = false
        override val baiduLogoUrl = ""
        override val brandName = ""
        override val type = "news"
        override val thumbUrl = ""
        override val imageUrls: List<String>? = null
        override val smallImageUrls: List<String>? = null
        override fun onImpression(view: View) {}
        /** The SDK opens the item's landing page; the stand-in has none to open. */
        override fun handleClick(view: View?) {}
        override fun registerViewForInteraction(
            view: View, clickViews: List<View>?, creativeViews: List<View>?, callback: IBasicCPUData.CpuNativeStatusCB
        ) {
            clickViews?.forEach { it.setOnClickListener { callback.onNotifyPerformance("click") } }
        }
    }

    interface CPUAdListener {
        fun onAdError(message: String?, code: Int)
        fun onAdLoaded(list: List<IBasicCPUData>)
        fun onDisLikeAdClick(position: Int, reason: String?)
        fun onExitLp()
        fun onVideoDownloadFailed()
        fun onVideoDownloadSuccess()
        fun onLpCustomEventCallBack(data: HashMap<String, Any>)
    }
}
