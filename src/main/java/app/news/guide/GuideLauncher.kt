/*
 * Builds and attaches the first guide when invoked with a ShowGuideAction. It first calls o0Oo00oO
 * on any guide already stored on the host. It then configures a new Guide around the anchor view
 * with listener pairs, an image and a click component, and stores the result of o00ooO0O(activity)
 * back on the host as its guide.
 */
package app.news.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.news.R
import app.news.guidecomponent.ClickComponent
import app.news.guidecomponent.ImageComponent
import app.news.guidehelper.DialogCallbacksPair
import app.news.guidehelper.ShowListenerPair
import app.base.AppComponentHolder as AppComponents
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class GuideLauncher(val action: ShowGuideAction) : () -> Any {
    val host get() = action

    override fun invoke(): Any {
        // One holder is shared by the show and dismiss consumers, so an animator stored through
        // one is seen by the other; it starts null.
        val guideRef = Ref.ObjectRef<BaseAnimator?>()
        guideRef.element = null
        // This step is skipped when host.guide is null, for example on the first launch.
        action.host.guide?.o0Oo00oO()
        val owner = action.host
        val activity: FragmentActivity = action.activity
        val view: View = action.view
        val onGuideClick = GuideClickListener(this)
        val defaultListener = AnalyticsClickListener
        val clickSelf = DismissGuideClickListener(this)
        val showGuide = LifecycleGuideConsumer<Any>(this, guideRef)
        val dismissGuide = StopAnimatorConsumer<Any>(guideRef)

        val firstGuide = Guide.o0oo0Oo()
        with(firstGuide) {
            ooOo0ooO(view)
            oo0oo00(178)
            // 8dp converted to pixels
            ooO0o0oO((AppComponents.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
            // Same pixel value as above: at density 2.0, 8 * 2 + 0.5 = 16.5, which truncates to
            // 16. The + 0.5 makes the conversion round to nearest.
            o0Oo00oO((AppComponents.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
            oooOO0Oo.oo0oo00 = false
            oooOO0Oo(false)
            oOOoOOO(ShowListenerPair(showGuide, dismissGuide))
            OooO0oo(DialogCallbacksPair(onGuideClick, defaultListener))
            o0oo0Oo(ImageComponent(R.drawable.quavilor_img_guide_click_1))
            o0oo0Oo(ClickComponent(clickSelf))
        }
        val secondGuide = firstGuide.o00ooO0O(activity)
        secondGuide.OooO0oo(activity)
        // Both launchers call o0Oo00oO on host.guide before building, so storing the guide here is
        // what lets the next launch reach it.
        owner.guide = secondGuide
        return Unit
    }
}
