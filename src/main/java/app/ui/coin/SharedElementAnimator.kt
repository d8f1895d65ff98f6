/*
 * Animates a temporary ImageView copy of one view as it moves and resizes onto another view inside
 * a decor container. startTransition measures both views in window coordinates and turns them into
 * Bounds relative to decorView. It adds the copy at the start bounds and hands it to a
 * ValueAnimatorAnimation driven by AnimateOnDataLambda, which runs from 0f to 1f over 800 ms.
 * interpolateBounds is the linear step between two Bounds for a given fraction. With repeats, each
 * copy starts 200 ms after the previous one, and only the first reports to the AnimationCallback.
 */
package app.ui.coin

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.feed.callback.ActivityUtils
import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as StringDecoder
import app.ui.animation.ValueAnimatorAnimation
import app.util.text.TextHelper as ByteDecoder

/**
 * 共享元素动画管理器
 * 实现共享元素动画表现
 */
object SharedElementAnimator {

    /**
     * Runs the decode once, when the object is first accessed, and discards the result.
     */
    init {
        ByteDecoder.decode(byteArrayOf(), 100)
    }

    /**
     * 动画回调接口
     * 用于监听动画的开始、进度更新和结束事件
     */
    interface AnimationCallback {
        /**
         * 动画开始时调用
         * @param animator 当前动画实例
         */
        fun onAnimationStart(animator: Animator)

        /**
         * 动画进度更新时调用
         * @param fraction 动画进度，范围从0到1
         */
        fun update(fraction: Float)

        /**
         * 动画结束时调用
         * @param animator 当前动画实例
         */
        fun onAnimationEnd(animator: Animator)
    }

    /**
     * 边界类，用于描述视图的位置和尺寸
     * @param x 视图的x坐标
     * @param y 视图的y坐标
     * @param width 视图的宽度
     * @param height 视图的高度
     */
    class Bounds(var x: Int, var y: Int, var width: Int, var height: Int) {
        /**
         * Compares by value over all four fields, so distinct instances describing the same
         * rectangle are equal. The fields are var, so changing a Bounds that is already used as a
         * hash key changes its hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bounds) return false
            return x == other.x && y == other.y && width == other.width && height == other.height
        }

        override fun hashCode(): Int {
            // Combines the fields in the order x, y, width, height with multiplier 31. For
            // example, (1, 2, 3, 4) gives ((1·31+2)·31+3)·31+4 = 31810.
            var result = x
            result = 31 * result + y
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            // Appends labelled text for x, y, width and height in that order, then finishes the
            // string through finishWithDecoded.
            val builder = StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 25)).append(x)
                .append(StringDecoder.decode(byteArrayOf(), 156)).append(y)
                .append(ByteDecoder.decode(byteArrayOf(), 177))
                .append(width)
                .append(StringDecoder.decode(byteArrayOf(), 219)).append(height)
            return BuilderDecoder.finishWithDecoded(byteArrayOf(), 150, builder)
        }
    }

    /**
     * 线性插值方法，根据系数计算视图在起始和结束边界之间的位置和大小
     * @param view 要插值的视图
     * @param start 起始边界
     * @param end 结束边界
     * @param fraction 插值系数，范围从0到1
     */
    fun interpolateBounds(view: View, start: Bounds, end: Bounds, fraction: Float) {
        // For start.x 100, end.x 300 and fraction 0.25, the result is 100 + 200·0.25 = 150.
        // Nothing clamps the fraction, so values outside 0..1 extrapolate past either bound.
        val x = start.x + (end.x - start.x) * fraction
        val y = start.y + (end.y - start.y) * fraction
        val width = start.width + (end.width - start.width) * fraction
        val height = start.height + (end.height - start.height) * fraction

        // Sets the position as float pixels directly, while the size below is truncated toward
        // zero by toInt, so 149.9 becomes 149.
        view.x = x
        view.y = y
        // The view must already have layout params. Assigning them back requests a layout, which
        // is what makes the new width and height take effect.
        val params = view.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
    }

    /**
     * 启动视图过渡动画
     * 实现从一个视图到另一个视图的形变动画，支持重复动画
     *
     * @param decorView 装饰视图，用于添加过渡动画视图
     * @param from 起始视图
     * @param to 目标视图
     * @param repeatCount 重复次数，每次依次延迟200毫秒启动
     * @param animationCallback 动画回调
     */
    fun startTransition(
        decorView: ViewGroup?,
        from: View?,
        to: View?,
        repeatCount: Int,
        animationCallback: AnimationCallback
    ) {
        // 参数有效性检查
        if (repeatCount <= 0) {
            // A zero or negative repeatCount logs a warning and starts nothing, so the callback
            // never fires.
            Log.w(
                StringDecoder.decode(byteArrayOf(), 143),
                ByteDecoder.decode(byteArrayOf(), 252) + repeatCount
            )
            return
        }

        // Iteration i starts after 200·i ms, so with repeatCount 3 the delays are 0, 200 and 400
        // ms.
        for (i in 0 until repeatCount) {
            // 只有第一次动画会触发callback
            val currentCallback = if (i == 0) animationCallback else null

            // 预定义延迟时间
            val currentDelay = (200L * i)

            // 参数有效性检查
            if (decorView == null || from == null || to == null) {
                // The null check sits inside the loop, so with a missing view and repeatCount 3
                // this logs three warnings and starts no animation.
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 152),
                    ByteDecoder.decode(byteArrayOf(), 136) + decorView +
                        ByteDecoder.decode(byteArrayOf(), 132) + from +
                        ByteDecoder.decode(byteArrayOf(), 180) + to
                )
                continue
            }

            if (currentDelay < 0) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 114),
                    StringDecoder.decode(byteArrayOf(), 223) + currentDelay
                )
                continue
            }

            // 计算起始视图相对于decorView的位置和大小
            val decorViewLoc = IntArray(2)
            val fromLoc = IntArray(2)
            val toLoc = IntArray(2)

            // Each call fills [x, y] in window coordinates. Subtracting the decor's position makes
            // them decor-relative: a source at (120, 500) inside a decor at (0, 80) starts at
            // (120, 420).
            decorView.getLocationInWindow(decorViewLoc)
            from.getLocationInWindow(fromLoc)
            to.getLocationInWindow(toLoc)

            // 创建起始视图的边界
            val fromBounds = Bounds(
                fromLoc[0] - decorViewLoc[0],
                fromLoc[1] - decorViewLoc[1],
                from.width,
                from.height
            )

            // 创建目标视图的边界
            val toBounds = Bounds(
                toLoc[0] - decorViewLoc[0],
                toLoc[1] - decorViewLoc[1],
                to.width,
                to.height
            )

            // 创建用于过渡的临时ImageView
            val transitionView = ImageView(decorView.context)

            // 处理不同类型的源视图
            when (from) {
                is DrawableProvider -> transitionView.setImageDrawable(from.drawable)
                is ImageView -> transitionView.setImageDrawable(from.drawable)
                else -> transitionView.background = from.background
            }

            // 设置初始位置和大小
            transitionView.x = fromBounds.x.toFloat()
            // The copy sits at the source's decor-relative origin with the source's size, so it
            // covers the source before any frame runs. Its image comes from DrawableProvider
            // first, then ImageView, and otherwise it shares the source's background drawable.
            transitionView.y = fromBounds.y.toFloat()

            // 添加到decorView
            decorView.addView(transitionView, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))

            // 启动动画
            val activity = ActivityUtils.findActivity(from.context)
            // The animation needs an Activity resolved from the source view's context. When none
            // is found, this iteration starts no animation and its callback is never invoked.
            if (activity != null) {
                // the animation's states drive the transition view (AnimateOnDataLambda: bounds, progress, start/end)
                val animation = ValueAnimatorAnimation(
                    activity,
                    AnimateOnDataLambda(activity, currentCallback, transitionView, fromBounds, toBounds, decorView, currentDelay)
                )

                // 延迟后启动动画
                animation.startWithDelay(
                    currentDelay,
                    800, // 动画持续时间
                    AccelerateDecelerateInterpolator(), // 动画插值器
                    0f, // 起始值
                    1f  // 结束值
                )
            }
        }
    }

    /**
     * 提供Drawable的接口
     * 实现此接口的视图可以直接提供用于动画的Drawable资源
     */
    public interface DrawableProvider {
        /**
         * 获取视图的Drawable资源
         * @return 视图的Drawable资源
         */
        val drawable: Drawable
    }
}
