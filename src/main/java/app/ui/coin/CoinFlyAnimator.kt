/*
 * Launches one coin image per requested count, each flying from the start view to the end view
 * inside a container, with a fixed gap between launches. For each coin, the window locations are
 * turned into container-relative bounds and an ImageView is added at the start position. A
 * ValueAnimator then drives CoinFlyUpdater for movement and LottieAnimatorListener for animator
 * events.
 */
package app.ui.coin

import app.util.text.TextHelper as ByteCodec
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.util.text.TextHelper as StringDecoder
import app.ui.R

/**
 * 金币飞行动画管理器（多金币间隔飞行）
 *
 * 统一管理金币飞行动画，支持多枚金币间隔飞行。
 * 当 coinCount <= 0 时不会触发任何动效。
 */
object CoinFlyAnimator {

    /**
     * Coin i waits i * 200 ms, so three coins start at 0, 200 and 400 ms.
     */
    private const val COIN_INTERVAL_MS = 200L
    private const val ANIMATION_DURATION_MS = 800L

    init {
        StringDecoder.decode(byteArrayOf(), 97)
    }

    fun animateCoins(
        container: ViewGroup?,
        startView: View?,
        endView: View,
        coinCount: Int,
        callback: SharedElementAnimator.AnimationCallback?
    ) {
        // A zero or negative count only logs the count and creates no views.
        if (coinCount <= 0) {
            Log.w(ByteCodec.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 96) + coinCount)
            return
        }
        for (i in 0 until coinCount) {
            val delay = i * COIN_INTERVAL_MS
            // This is checked per coin, so a missing container or start view logs once per coin
            // and skips that coin.
            if (container == null || startView == null) {
                Log.w(
                    ByteCodec.decode(byteArrayOf(), 177),
                    StringDecoder.decode(byteArrayOf(), 224) + container +
                        StringDecoder.decode(byteArrayOf(), 101) + startView +
                        ByteCodec.decode(byteArrayOf(), 89) + endView
                )
                continue
            }
            if (delay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 167) + delay)
                continue
            }
            // Subtracting the container's window origin makes the bounds container-relative: a
            // start view at (300, 900) in a container at (0, 100) gives x=300, y=800.
            val containerLoc = IntArray(2).apply { container.getLocationInWindow(this) }
            val startLoc = IntArray(2).apply { startView.getLocationInWindow(this) }
            val endLoc = IntArray(2).apply { endView.getLocationInWindow(this) }
            val startRect = SharedElementAnimator.Bounds(
                startLoc[0] - containerLoc[0],
                startLoc[1] - containerLoc[1],
                startView.width, startView.height
            )
            val endRect = SharedElementAnimator.Bounds(
                endLoc[0] - containerLoc[0],
                endLoc[1] - containerLoc[1],
                endView.width, endView.height
            )
            val coinView = ImageView(container.context).apply {
                setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                x = startRect.x.toFloat()
                y = startRect.y.toFloat()
            }
            // The coin keeps the start view's width and height for the whole flight; only its
            // position is animated.
            container.addView(coinView, ViewGroup.LayoutParams(startRect.width, startRect.height))
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = ANIMATION_DURATION_MS
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
            }
            val updater = CoinFlyUpdater(callback, coinView, startRect, endRect)
            animator.addUpdateListener(updater)
            animator.addListener(LottieAnimatorListener(container, coinView, callback, animator, callback))
            // Every animator is started inside this loop, and the start delay alone produces the
            // gap between coins.
            animator.startDelay = delay
            animator.start()
        }
    }
}
