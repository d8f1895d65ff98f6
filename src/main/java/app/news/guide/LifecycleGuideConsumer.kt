/*
 * When the callback fires, starts a jitter animation on the host view, tied to the activity
 * lifecycle, and reports an event; the Boolean argument is ignored.
 */
package app.news.guide

import app.ui.base.anim.AnimatorHelper
import app.feed.link.Callback2
import app.net.util.EventDispatcher
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class LifecycleGuideConsumer<T : Any?>(
    val owner: GuideLauncher,
    val elementRef: Ref.ObjectRef<BaseAnimator?>
) : Callback2<Boolean> {
    override fun accept(it: Boolean) {
        // The animator goes into the ref so a later callback holding the same ref can stop it.
        elementRef.element = AnimatorHelper.createJitterAnimator(
            owner.host.view,
            owner.host.activity.lifecycle
        )
        EventDispatcher.instance.trackEvent(app.util.text.TextHelper.decode(byteArrayOf(), 58))
    }
}
