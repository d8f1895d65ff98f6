/*
 * Positions a rounded white FrameLayout inside a WebView and hands it to AdLoader to fill with an
 * ad. run reads the real display size and works out a navigation bar height. That height comes
 * from a resource flag, which a string read by reflection may override. It then scales the
 * requested viewWidth and viewHeight from a virtual display size to the real one. The resulting
 * vertical offset, and a width derived from the height left below it, place the container by
 * translation after any earlier children are removed. Loading starts only when the request carries
 * a placementId, and results go through AdResultConsumer.
 */
package ads.overlay.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout

import ad.splash.wrapper.AdLoader
import ad.splash.wrapper.RequestBuilder

import app.base.widget.ui.drawable.shape.round.DebugLog

import app.text.codec.bytes.xor.StringDecoder
import app.text.display.metrics.DisplayMetricsHelper

import strings.cipher.ByteCipher

import util.android.ext.dimens.dp

import web.bridge.host.AdWebHost

// Lays out an ad container over the web view and loads the ad into it. Touches views, so it runs on the UI thread
class AdLayoutTask(val adRequest: AdWebHost.AdRequest, val context: Context, val webView: WebView, val viewHeight:Int, val viewWidth:Int) : Runnable {
    override fun run() {
        val addedView = FrameLayout(context)
        val displayMetrics = DisplayMetrics()
        (context.getSystemService("window") as WindowManager).defaultDisplay.getRealMetrics(displayMetrics)
        val applicationContext: Context = context.applicationContext
        var hasNavBar: Boolean
        val identifier: Int = applicationContext.resources.getIdentifier(StringDecoder.decode(ByteArray(0), 112), ByteCipher.decode(ByteArray(0), 24), ByteCipher.decode(ByteArray(0), 219))
        // The flag counts only when the resource exists (identifier above zero) and is true.
        hasNavBar = ((identifier > 0) && (applicationContext.resources.getBoolean(identifier)))
        // a value read reflectively may override the resource flag
        try {
            val cls = Class.forName(ByteCipher.decode(ByteArray(0), 104))
            val declaredMethod = cls.getMethod(StringDecoder.decode(ByteArray(0), 125), String::class.java)
            // Only two specific values change the flag; any other value, or any exception during
            // lookup or invocation, keeps the resource-based result.
            when (declaredMethod.invoke(cls, StringDecoder.decode(ByteArray(0), 202)) as String) {
                ByteCipher.decode(ByteArray(0), 93) ->
                    hasNavBar = false
                ByteCipher.decode(ByteArray(0), 194) -> {
                    hasNavBar = true
                }
            }
        } catch (ignored: Exception) {
        }
        val navigationBarHeight =if (hasNavBar) {
            val resources: Resources = applicationContext.resources
            val identifier2: Int = resources.getIdentifier(ByteCipher.decode(ByteArray(0), 6), StringDecoder.decode(ByteArray(0), 172), ByteCipher.decode(ByteArray(0), 24))
            // A missing bar or a missing dimension resource both give zero, so no bottom offset is
            // subtracted.
            if (identifier2 > 0) resources.getDimensionPixelSize(identifier2) else 0
        } else 0

        val displayRealWidth: Int = displayMetrics.widthPixels
        val displayRealHeight: Int = displayMetrics.heightPixels

        val dp = DisplayMetricsHelper.getDisplayMetricsFromBytes(ByteArray(0), 78,context.resources)
        val displayVirtualWidth = dp.widthPixels
        val displayVirtualHeight = dp.heightPixels

        // The part of the real display not covered by the web view; taking off a 24dp allowance
        // and the navigation bar leaves what is treated as the status bar height.
        val keyboardHeightNow = displayRealHeight - webView.height
        val statusBarHeightFinal = keyboardHeightNow - webView.context.dp(24) - navigationBarHeight


        val navbarForMargin = webView.context.dp(24)
        val statusBarHeight = webView.context.dp(40)

        val displayHeightAdWeb =(viewHeight- statusBarHeight)
        val displayWidthAdWeb =(viewWidth)

        // scale the requested size from the virtual display to the real one
        val y = (displayHeightAdWeb/displayVirtualHeight.toFloat())*(displayRealHeight - statusBarHeightFinal - navbarForMargin  - navigationBarHeight)
        // With viewWidth 360, virtual width 360 and real width 1080, x is 1080; x is used only to
        // narrow a popup wider than the display.
        val x = (displayWidthAdWeb/displayVirtualWidth.toFloat())*displayRealWidth

        val actualYVal = y

        val padding = webView.context.dp(10)
        val offset = padding * 2
        // The real height left below the ad offset after the status bar, the 24dp margin, the
        // navigation bar and the top and bottom padding.
        val contentHeight = displayRealHeight - (statusBarHeightFinal + actualYVal + navbarForMargin) - navigationBarHeight - offset

        val bottomValue = webView.context.dp(36)

        // Width follows the remaining height at a ratio of 4 to 2.3, less the 36dp and padding;
        // contentHeight 460 with bottomValue 72 and offset 40 gives 800 - 72 - 40 = 688 px.
        var popupWidth = (4 * contentHeight/2.3 - bottomValue - offset).toInt()

        val marginParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (popupWidth > displayRealWidth) {
            // The display width is narrowed by x on each side, so the result can be zero or
            // negative.
            popupWidth = displayRealWidth - x.toInt() * 2
        }
        // A width of zero or less leaves the MATCH_PARENT width from the params.
        if (popupWidth > 0) {
            marginParams.width = popupWidth
        }

        addedView.layoutParams = marginParams

        // center in x
        val overflowWidth = displayRealWidth - popupWidth
        // The overflow is halved with integer division before the conversion to float, so an odd
        // overflow drops half a pixel.
        addedView.translationX = 1.0f * (overflowWidth / 2)

        addedView.translationY = 1.0f * (actualYVal + padding)

        val roundedCornerDrawable = DebugLog(null, Color.WHITE);
        val radius :Float  = 8.0f;
        // The radius is reassigned and the drawable invalidated only when the value differs.
        if (roundedCornerDrawable.radius != radius ) {
            roundedCornerDrawable.radius = radius
            roundedCornerDrawable.invalidateSelf()
        }

        addedView.setBackgroundDrawable(roundedCornerDrawable)

        // Clears any earlier container so only one overlay is shown at a time.
        webView.removeAllViews()

        // add it and show it
        webView.addView(addedView)

        if (adRequest.placementId != null) {
            val fetchId = adRequest.adId
            // Stores the container on the request, then looks up the entry by adId; a missing
            // entry gives an empty type.
            adRequest.view = addedView;
            val adEntry = RequestBuilder.getInstance().getRequest(fetchId)
            val type = adEntry?.type ?: ""
            AdLoader.getInstance().loadAdIntoView(
                fetchId,
                addedView,
                adRequest.placementId,
                AdResultConsumer<Any>(fetchId, type, adRequest, addedView)
            )
        }
    }

}
