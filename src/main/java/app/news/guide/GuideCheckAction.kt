package app.news.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.news.controller.GuideConditionChecker

class GuideCheckAction(
    val host: GuideHost,
    val anchorView: View,
    val activity: FragmentActivity,
) : () -> Any {
    override fun invoke(): Any {
        GuideConditionChecker.check(
            o000o0O.o0oo0Oo.o0oo0Oo.oo0oo00.o0oo0Oo.o0OOOOO0(this.host),
            this.anchorView,
            SecondGuideLauncher(this)
        )
        return true
    }
}
