/*
 * Callback that stops the animator held in the ref, if there is one, and ignores the Boolean it
 * receives.
 */
package app.news.guide

import app.feed.link.Callback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class StopAnimatorConsumer<T : Any?>(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>
) : Callback2<Boolean> {
    override fun accept(it: Boolean) {
        animatorRef.element?.stop()
    }
}
