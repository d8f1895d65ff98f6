package app.news.guidehelper

import android.view.View
import app.feed.link.Callback2
import com.mc.cpyr.guide.Guide

/** The guide's shown/dismissed callbacks (written from the guide launchers): each hears `true`. */
class ShowListenerPair(
    private val onShown: Callback2<Boolean>,
    private val onDismiss: Callback2<Boolean>,
) : Guide.OnVisibilityChangedListener {
    override fun onShown() = onShown.accept(true)
    override fun onDismiss() = onDismiss.accept(true)
}

/** The second step's shown/dismissed callbacks: the same pair. */
typealias SecondShowListenerPair = ShowListenerPair

/** The first step's taps: on the highlighted view and on the mask. */
class DialogCallbacksPair(
    private val onTarget: View.OnClickListener,
    private val onMask: View.OnClickListener,
) : Guide.OnClickListener {
    override fun onTargetClick(target: View) = onTarget.onClick(target)
    override fun onMaskClick(mask: View) = onMask.onClick(mask)
}

/** The second step's tap on the highlighted view. */
class ClickCallbacks(private val onTarget: View.OnClickListener) : Guide.OnClickListener {
    override fun onTargetClick(target: View) = onTarget.onClick(target)
}
