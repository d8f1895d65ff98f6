package app.ui.base.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

/**
 * 通用的创建抖动动画
 * @receiver View
 * @param lifecycle Lifecycle
 * @return BaseAnimator
 */
fun View.createJitterAnimator(lifecycle: Lifecycle): BaseAnimator {
    return JitterAnimator(lifecycle, this).apply {
        start()
    }
}

/** The jitter animator under the name the news guide calls. */
object AnimatorHelper {
    fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator = view.createJitterAnimator(lifecycle)
}
