/*
 * Called with a Boolean that it never reads. It starts a jitter animator on the anchor view, bound
 * to the activity's lifecycle, and launches GuideDelayCoroutine. It writes the animator and the
 * Job into refs that SecondGuideLauncher also hands to StopAnimatorAndDismissConsumer.
 */
package app.news.guide

import androidx.lifecycle.Lifecycle
import app.feed.link.Callback2 as ValueConsumer
import app.ui.base.anim.AnimatorHelper
import androidx.lifecycle.viewModelScope
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class GuideShowConsumer(
    val guideRefHolder: SecondGuideLauncher,
    val guideRef: Ref.ObjectRef<BaseAnimator?>,
    val timerRef: Ref.ObjectRef<Job?>,
) : ValueConsumer<Boolean> {
    val parent get() = guideRefHolder

    override fun accept(value: Boolean) {
        val check = guideRefHolder.check
        val anchorView = check.anchorView
        val lifecycle: Lifecycle = check.activity.lifecycle
        guideRef.element = AnimatorHelper.createJitterAnimator(anchorView, lifecycle)
        // Because the job runs in viewModelScope, it is cancelled when the host ViewModel is
        // cleared.
        timerRef.element = guideRefHolder.check.host.viewModelScope.launch(
            block = GuideDelayCoroutine(this)
        )
    }
}
