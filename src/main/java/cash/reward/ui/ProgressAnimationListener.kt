/*
 * On each animator frame, stores the animated integer in the layout's mProgress and moves the
 * progress label sideways so its centre sits over that point on two chained progress bars.
 */
package cash.reward.ui

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout

import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimationListener(val layout : CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value : Int = animation.animatedValue as Int
        layout.mProgress.set(value)

        val location = IntArray(2)
        layout.binding.firstProgressBar.getLocationInWindow(location)

        // Values up to 30 land on the first bar, and higher values add the first bar's full width.
        // For example, with a first bar 300 px wide, max 30 and value 10: 300/30*10 = 100 px.
        val progress:Int = if(value <= 30){
            //0-30之间落在第一段进度条上
            (layout.binding.firstProgressBar.width.toFloat() / layout.binding.firstProgressBar.max * value).toInt()
        }else{
            //30以上落在第二段进度条上
            layout.binding.firstProgressBar.width +  (layout.binding.secondProgressBar.width.toFloat() / layout.binding.secondProgressBar.max * (value - 30)).toInt()
        }

        //让进度文字的中心对准当前进度位置
        val x:Int = location[0] +  progress - layout.binding.progressText.width / 2

        val p  = layout.binding.progressText.layoutParams
        // Only ConstraintLayout params carry marginStart, so other params leave the label where it
        // is.
        if (p != null && p is ConstraintLayout.LayoutParams) {
            p.marginStart = x

            layout.binding.progressText.layoutParams = p
        }
    }
}
