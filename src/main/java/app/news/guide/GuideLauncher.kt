package app.news.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.news.R
import app.news.guidecomponent.ClickComponent
import app.news.guidecomponent.ImageComponent
import app.ui.listener.DialogCallbacksPair
import app.news.guidehelper.ShowListenerPair
import base.app.AppComponents
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class GuideLauncher(val action: ShowGuideAction) : () -> Any {
    override fun invoke(): Any {
        val guideRef = Ref.ObjectRef<Any?>()
        guideRef.element = null
        action.host.guide?.o0Oo00oO()
        val owner = action.host
        val activity: FragmentActivity = action.activity
        val view: View = action.view
        val onGuideClick = GuideClickListener(this)
        val defaultListener = DefaultGuideListener
        val clickSelf = DismissGuideClickListener(this)
        val showGuide = SingleClickListener(this, guideRef)
        val dismissGuide = BooleanConsumer(guideRef)

        val firstGuide = Guide.o0oo0Oo()
        with(firstGuide) {
            ooOo0ooO(view)
            oo0oo00(178)
            // 8dp converted to pixels
            ooO0o0oO((AppComponents.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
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
        owner.guide = secondGuide
        return Unit
    }
}
