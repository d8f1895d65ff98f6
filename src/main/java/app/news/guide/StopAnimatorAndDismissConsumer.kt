/*
 * Callback that stops the stored animator and cancels the stored job, each only if its ref is set;
 * the Boolean argument is ignored.
 */
package app.news.guide

import app.feed.link.Callback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class StopAnimatorAndDismissConsumer<T : Any?>(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val dialogRef: Ref.ObjectRef<Job?>
) : Callback2<Boolean> {
    override fun accept(it: Boolean) {
        animatorRef.element?.stop()
        dialogRef.element?.cancel()
    }
}
