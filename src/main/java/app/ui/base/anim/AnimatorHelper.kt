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
