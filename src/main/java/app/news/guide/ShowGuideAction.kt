package app.news.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import ui.guide.GuideHelper
import lib.ui.binding.adapter.TextBindingAdapter

internal class ShowGuideAction(
    val owner: NewsGuideController,
    val view: View,
    val activity: FragmentActivity
) : () -> Boolean  {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            TextBindingAdapter.toGuideOwner(owner),
            view,
            GuideLauncher(this)
        )
        return true
    }
}
