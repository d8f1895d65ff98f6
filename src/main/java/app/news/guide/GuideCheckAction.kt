/*
 * Callable that passes the host's viewModelScope, the anchor view and a SecondGuideLauncher
 * wrapping itself to GuideConditionChecker.check. It then returns true whatever that check
 * decides.
 */
package app.news.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.news.controller.GuideConditionChecker
import androidx.lifecycle.viewModelScope

class GuideCheckAction(
    val host: NewsGuideController,
    val anchorView: View,
    val activity: FragmentActivity,
) : () -> Any {
    val owner get() = host
    val view get() = anchorView

    override fun invoke(): Any {
        GuideConditionChecker.check(
            this.host.viewModelScope,
            this.anchorView,
            SecondGuideLauncher(this)
        )
        return true
    }
}
