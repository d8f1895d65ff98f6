package app.news.guide

import androidx.lifecycle.Lifecycle
import app.common.function.ValueConsumer
import app.common.view.LifecycleViewHelper
import kotlin.jvm.internal.Ref

class GuideShowConsumer(
    val guideRefHolder: SecondGuideLauncher,
    val guideRef: Ref.ObjectRef<Any?>,
    val timerRef: Ref.ObjectRef<Any?>,
) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        val check = guideRefHolder.check
        val anchorView = check.anchorView
        val lifecycle: Lifecycle = check.activity.lifecycle
        guideRef.element = LifecycleViewHelper.bind(anchorView, lifecycle)
        timerRef.element = oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o0oo0Oo.oO0000o(
            o000o0O.o0oo0Oo.o0oo0Oo.oo0oo00.o0oo0Oo.o0OOOOO0(guideRefHolder.check.host), null,
            null, GuideDelayCoroutine(this, null), 3, null
        )
    }
}
