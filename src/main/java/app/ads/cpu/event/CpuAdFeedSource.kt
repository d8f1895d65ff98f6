/*
 * Turns pages of CPU content ads into the app's ComicDetail feed entries. Each fetchLogPage call
 * sets up the shared loader with its current font size and a timeout, advances its page counter
 * and starts a load. It then returns an observable that sits in the loader's pending list until
 * ads arrive. Those ads are filtered by type and mapped to CpuAdData, each with a FontSizeApplier
 * click callback that changes the font size for the next request.
 */
package app.ads.cpu.event

import android.content.Context
import android.view.View
import source.FeedDataSource
import app.chapter.pager.CatalogItem
import app.chapter.pager.ComicDetail
import feed.cpu.loader.CpuAdLoader
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.core.Observable

/**
 * Represents the capability to consume a CPU ad slot and
 * expose them as the application's catalog entries.
 */
abstract class CpuAdFeedSource(
    val slotId: String,
    val context: Context,
    val sceneName: String,
) : FeedDataSource {

    /**
     * Created on first access and shared with FontSizeApplier, so the font size and page counter
     * persist across calls.
     */
    val appComponentProvider = lazy {
        CpuAdLoader(context, sceneName)
    }

    /**
     * -1 marks the channel as not yet resolved from slotId.
     */
    var channelId = -1

    override fun fetchLogs(): Observable<List<CatalogItem>> =
        (this as CpuAdContainer).catalog.fetchLogs()

    override fun fetchLogPage(
        page: Int,
        pageSize: Int,
    ): Observable<List<ComicDetail>> {
        val adContainer = appComponentProvider.value
        // Resolved only once: slotId "1001" gives 1001, a non-numeric slotId gives 1022, and an
        // empty slotId leaves -1.
        if (channelId == -1 && slotId.isNotEmpty()) {
            channelId = slotId.toIntOrNull() ?: 1022
        }
        val channel = channelId
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(adContainer.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        // Parameters and the 10000 ms timeout are set on the manager before loadAd so this load
        // uses them.
        adContainer.getManager().setRequestParameter(builder.build())
        adContainer.getManager().setRequestTimeoutMillis(10000)
        val request = CpuAdLoader.CpuAdObservable()
        // Pre-increment, so each call asks for the page after the last one the loader requested.
        val pageIndex = ++adContainer.pageIndex
        adContainer.getManager().loadAd(pageIndex, channel, true)
        // The request is completed later when the loader receives the ads
        synchronized(adContainer.pendingRequests) {
            adContainer.pendingRequests.add(request)
        }
        adContainer.logger.debug(app.util.text.TextHelper.decode(byteArrayOf(), 189) + request.hashCode())
        return request.map { loadedFragmentAds: List<IBasicCPUData> ->
            loadedFragmentAds.filter { fragment ->
                fragment.type != app.util.text.TextHelper.decode(byteArrayOf(), 72)
            }.map { fragmentAd ->
                CpuAdData().apply {
                    cpuData = fragmentAd
                    label = fragmentAd.contentClickUrl
                    val urls = fragmentAd.imageUrls
                    val smallImageUrls = fragmentAd.smallImageUrls
                    // Three or more small images give the first three; otherwise the first large
                    // image; otherwise the thumbnail. For example, 2 small and 4 large images
                    // yield only the first large image.
                    pages = when {
                        smallImageUrls?.isNotEmpty() == true && smallImageUrls.size > 2 -> {
                            listOf(smallImageUrls[0], smallImageUrls[1], smallImageUrls[2])
                        }

                        urls?.isNotEmpty() == true -> {
                            listOf(urls[0])
                        }

                        else -> {
                            listOf(fragmentAd.thumbUrl)
                        }
                    }
                    title = fragmentAd.title


                    // Types not matched here leave folder and category unset.
                    when (fragmentAd.type) {
                        app.util.text.TextHelper.decode(byteArrayOf(), 197) -> {
                            folder = fragmentAd.author
                            dateText = fragmentAd.updateTime
                            category = app.util.text.TextHelper.decode(byteArrayOf(), 253)
                        }

                        app.util.text.TextHelper.decode(byteArrayOf(), 0) -> {
                            folder = fragmentAd.author
                            dateText = fragmentAd.updateTime
                            category =
                                app.util.text.TextHelper.decode(byteArrayOf(), 122)
                        }

                        app.util.text.TextHelper.decode(byteArrayOf(), 12) -> {
                            folder = fragmentAd.author
                            dateText = fragmentAd.updateTime
                            category = app.util.text.TextHelper.decode(byteArrayOf(), 224)
                        }

                        app.util.text.TextHelper.decode(byteArrayOf(), 40) -> {
                            // Falls back when the brand name is null or empty.
                            folder = fragmentAd.brandName.takeIf { !it.isNullOrEmpty() }
                                ?: app.util.text.TextHelper.decode(byteArrayOf(), 162)
                            dateText = app.util.text.TextHelper.decode(byteArrayOf(), 235)
                            category =
                                app.util.text.TextHelper.decode(byteArrayOf(), 205)
                        }
                    }

                    dateText = ""
                }.apply {
                    // A click stores a new font size on the shared loader, which the next
                    // fetchLogPage call reads when building its request.
                    clickCallback = FontSizeApplier<View>(this@CpuAdFeedSource)
                }
            }
        }
    }
}
