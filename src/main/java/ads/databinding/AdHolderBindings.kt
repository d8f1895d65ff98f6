/*
 * Three view bindings for ad card layouts, each built on an inflated root whose views it looks up
 * once in its constructor. All three sit on the shared data-binding base with empty hooks, so they
 * only hold view references, and each companion inflate inflates the matching layout and wraps the
 * view it returns.
 */
package ads.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ad.dialog.R
import app.ad.render.databinding.AdViewBinding
import com.airbnb.lottie.LottieAnimationView

/** Binding of the full ad card (ads_full_ad): media container, action, icon, image, message, subtitle, animation. */
class FullAdBinding(root: View) : AdViewBinding(root) {
    /**
     * requireViewById throws if the layout lacks the id, so a layout missing any of these seven
     * views fails when the binding is built, not when a field is first used.
     */
    val container: FrameLayout = root.requireViewById(R.id.container)
    val actionView: View = root.requireViewById(R.id.action_view)
    val iconView: ImageView = root.requireViewById(R.id.icon_view)
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val messageView: TextView = root.requireViewById(R.id.message_view)
    val subtitleView: TextView = root.requireViewById(R.id.subtitle_view)
    val animationView: LottieAnimationView = root.requireViewById(R.id.animation_view)

    companion object {
        // With attach true and a non-null parent, LayoutInflater returns the parent rather than
        // the inflated card, so the lookups then run over the parent's whole tree.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FullAdBinding(inflater.inflate(R.layout.ads_full_ad, parent, attach))
    }
}

/** Binding of the news ad card (ads_news_ad): media container, image, message, subtitle. */
class NewsAdBinding(root: View) : AdViewBinding(root) {
    /**
     * Same fail-fast lookups as the full card, over the four views of ads_news_ad.
     */
    val container: FrameLayout = root.requireViewById(R.id.container)
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val messageView: TextView = root.requireViewById(R.id.message_view)
    val subtitleView: TextView = root.requireViewById(R.id.subtitle_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NewsAdBinding(inflater.inflate(R.layout.ads_news_ad, parent, attach))
    }
}

/** Binding of the white tip ad card (ads_tip_white_ad): action, icon, image, message. */
class FragmentShareWeatherBinding(root: View) : AdViewBinding(root) {
    val actionView: View = root.requireViewById(R.id.action_view)
    val iconView: ImageView = root.requireViewById(R.id.icon_view)
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val messageView: TextView = root.requireViewById(R.id.message_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentShareWeatherBinding(inflater.inflate(R.layout.ads_tip_white_ad, parent, attach))
    }
}
