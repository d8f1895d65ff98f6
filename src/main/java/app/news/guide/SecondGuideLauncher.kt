/*
 * Builds the second guide for GuideCheckAction, which hands this launcher to
 * GuideConditionChecker.check. Like the first launcher, it calls o0Oo00oO on any existing host
 * guide, configures a new Guide on the anchor view and stores the result on the host. This one
 * uses the second image, SaveQuavilorClickListener as its click callback and no ClickComponent.
 */
package app.news.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.news.R
import app.news.guidecomponent.ImageComponent
import app.news.guidehelper.ClickCallbacks
import app.news.guidehelper.SecondShowListenerPair
import app.base.AppComponentHolder as AppComponents
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class SecondGuideLauncher(val check: GuideCheckAction) : () -> Any {
    val host get() = check
    val parent get() = check

    override fun invoke(): Any {
        // The animator and timer-job holders start null. GuideShowConsumer fills them, so a
        // dismiss that runs before the show callback finds both still null.
        val guideRef = Ref.ObjectRef<BaseAnimator?>()
        guideRef.element = null
        val guideTimerRef = Ref.ObjectRef<Job?>()
        guideTimerRef.element = null
        check.host.guide?.o0Oo00oO()
        val owner = check.host
        val activity: FragmentActivity = check.activity
        val view: View = check.anchorView
        val next = SaveQuavilorClickListener(this)
        val timerCallback = GuideShowConsumer(this, guideRef, guideTimerRef)
        val showGuideRef = StopAnimatorAndDismissConsumer<Any>(guideRef, guideTimerRef)

        val toGuide = Guide.o0oo0Oo()
        with(toGuide) {
            ooOo0ooO(view)
            oo0oo00(0)
            // 8dp converted to pixels
            ooO0o0oO((AppComponents.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
            // Same pixel value as above: at density 3.0, 8 * 3 + 0.5 = 24.5, which truncates to
            // 24.
            o0Oo00oO((AppComponents.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
            oooOO0Oo.oo0oo00 = false
            oooOO0Oo(true)
            oOOoOOO(SecondShowListenerPair(timerCallback, showGuideRef))
            OooO0oo(ClickCallbacks(next))
            o0oo0Oo(ImageComponent(R.drawable.quavilor_img_guide_click_2))
        }
        val secondGuide = toGuide.o00ooO0O(activity)
        secondGuide.OooO0oo(activity)
        owner.guide = secondGuide
        return Unit
    }
}
