/*
 * Function object that asks GuideHelper to show the guide on the given view, within the
 * controller's viewModelScope, with a new GuideLauncher as the callback.
 */
package app.news.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import ui.guide.GuideHelper
import androidx.lifecycle.viewModelScope

class ShowGuideAction(
    val owner: NewsGuideController,
    val view: View,
    val activity: FragmentActivity
) : () -> Boolean  {
    val host get() = owner

    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            owner.viewModelScope,
            view,
            GuideLauncher(this)::invoke
        )
        // Returns true unconditionally once the request is handed to GuideHelper.
        return true
    }
}
