/*
 * Builds an ad view inside a container layout: the subclass's createRequest supplies the ad card,
 * a renderer chosen by view type draws it, and the container takes on the card's visibility,
 * position and type. onLoaded runs once the container has been laid out, through a one-shot layout
 * listener while layout is still pending.
 */
package ad.view.host

import ad.nativeview.impl.AdContainer
import ad.timeout.AdSessionTracker
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.ui.model.AdCard
import app.ui.view.ItemViewHolder
import app.ui.view.ModelItemViewHolder
import codec.text.strings.core.impl.ByteDecoder
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import OooOoo.oo0o00Oo.o0OOoO0O_2
import ui.host.renderer.Renderer
import java.lang.ref.SoftReference

abstract class AdViewFactory {
    private var viewRef: SoftReference<View>? = null

    /**
     * 创建广告View
     */
    @Throws(Exception::class)
    fun createAdView(
        adKey: String, adContainer: AdContainer,
        renderer: Renderer?, adSessionTracker: AdSessionTracker
    ): View {
        // Without a context no view can be built, so creation fails with an exception.
        val context = adContainer.context ?: throw Exception(ByteDecoder.decode(byteArrayOf(), 114))
        // Only a FragmentActivity is passed on to createRequest, and any other activity becomes
        // null.
        val lifecycleOwner = adContainer.activity.let {
            if (it is FragmentActivity) {
                it
            } else null
        }
        val ad = createRequest(context, adKey, lifecycleOwner, adSessionTracker)
        // The elvis operator binds to the else branch, so view type 4 always uses
        // ModelItemViewHolder. Otherwise the given renderer is used, or ItemViewHolder when it is
        // null.
        val render = if (ad.viewType == 4) ModelItemViewHolder() else renderer
            ?: ItemViewHolder()
        val adContentLayout = AdContainerLayout(context)
        // Runs onLoaded() once the container has been laid out
        if (adContentLayout.isLaidOut && !adContentLayout.isLayoutRequested) {
            onLoaded()
        } else {
            adContentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so onLoaded is called only once even if
                    // the layout changes again.
                    view.removeOnLayoutChangeListener(this)
                    onLoaded()
                }
            })
        }
        val render1 =
            render.render(context, adContentLayout, ad)
        // The rendered view's padding moves onto the container and is then zeroed, so it is
        // applied only once.
        adContentLayout.setPadding(
            render1.paddingStart,
            render1.paddingTop,
            render1.paddingEnd,
            render1.paddingBottom
        )
        render1.setPadding(0, 0, 0, 0)
        adContentLayout.adVisibility = ad.visibility
        adContentLayout.adPosition = ad.position
        adContentLayout.adViewType = ad.viewType
        adContentLayout.adAlpha = 1.0f
        adContentLayout.addView(render1)
        return adContentLayout
    }


    abstract fun createRequest(
        context: Context,
        adKey: String,
        activity: o0OOoO0O_2?,
        adSessionTracker: AdSessionTracker
    ): AdCard

    /**
     * Called once the ad container has been laid out.
     */
    abstract fun onLoaded(): Boolean
    abstract val type: String
}
