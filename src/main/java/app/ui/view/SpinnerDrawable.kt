/*
 * Draws a rounded rectangle outline whose sweep-gradient stroke rotates over time, and drives that
 * rotation as an Animatable. onBoundsChange builds the path, shader and paint in the shared
 * SpinnerState. draw rotates the shader by elapsed time and, while running, schedules its own next
 * repaint. Nothing is drawn until bounds are set.
 */
package app.ui.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

class SpinnerDrawable(
    private var strokeWidth: Float,
    private var cornerRadius: Float,
    private var duration: Long,
    private val colors: IntArray
) : Drawable(), Animatable {

    private val repaintTask = Runnable { invalidateSelf() }
    /**
     * Created on first use, so draw, onBoundsChange, start and stop all share one state.
     */
    private val stateHolder = lazy { SpinnerState() }

    inner class SpinnerState : Animatable {
        /**
         * Uptime in ms when started, and zero means stopped.
         */
        var startTime = 0L
        var path: Path? = null
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val bounds = Rect()
        var speed = 2f

        override fun isRunning(): Boolean = startTime > 0

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0
        }
    }

    fun getSpinnerState() = stateHolder.value

    override fun draw(canvas: Canvas) {
        val beginTime = System.currentTimeMillis()
        val state = getSpinnerState()
        state.path?.let { path ->
            canvas.save()
            // Elapsed time wraps every duration ms and, multiplied by degrees per ms, gives the
            // angle. With duration 1000, speed 0.36 and 2500 ms elapsed, the angle is 500 × 0.36 =
            // 180 degrees.
            val offset = ((SystemClock.uptimeMillis() - state.startTime) % duration) * state.speed
            state.paint.shader?.let {
                val matrix = Matrix()
                it.getLocalMatrix(matrix)
                // setRotate overwrites the matrix just read, so each frame's rotation is absolute
                // rather than accumulated.
                matrix.setRotate(
                    offset,
                    state.bounds.centerX().toFloat(),
                    state.bounds.centerY().toFloat()
                )
                it.setLocalMatrix(matrix)
            }
            canvas.drawPath(path, state.paint)
            canvas.restore()
        }
        // The drawing time is taken off the 16 ms frame target, and the delay never drops below 1
        // ms.
        val offset = System.currentTimeMillis() - beginTime
        if (isRunning()) {
            // scheduleSelf expects an absolute uptime, not a delay
            scheduleSelf(repaintTask, SystemClock.uptimeMillis() + max(16L - offset, 1L))
        }
    }

    override fun isRunning() = getSpinnerState().isRunning()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        with(getSpinnerState()) {
            this.bounds.set(bounds)

            val path = Path()
            this.path = path
            // Insets by half the stroke so the centered stroke stays inside the bounds, with
            // truncation: stroke 5 insets each side by 2.
            val halfStrokeWidth = (strokeWidth / 2f).toInt()
            this.bounds.apply {
                left += halfStrokeWidth
                top += halfStrokeWidth
                right -= halfStrokeWidth
                bottom -= halfStrokeWidth
            }
            path.apply {
                moveTo(this@with.bounds.left.toFloat(), this@with.bounds.top.toFloat())
                lineTo(this@with.bounds.right.toFloat(), this@with.bounds.top.toFloat())
                lineTo(this@with.bounds.right.toFloat(), this@with.bounds.bottom.toFloat())
                lineTo(this@with.bounds.left.toFloat(), this@with.bounds.bottom.toFloat())
                close()
            }

            //sweep gradient
            val shader = SweepGradient(
                this.bounds.centerX().toFloat(),
                this.bounds.centerY().toFloat(),
                colors, null
            )
            paint.shader = shader

            //corner
            paint.pathEffect = CornerPathEffect(cornerRadius)

            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth

            // Makes one full turn take one duration, so 2000 ms gives 0.18 degrees per ms.
            speed = 360f / duration
        }
    }

    override fun start() {
        // start does not invalidate, so the repaint loop begins at the next draw call.
        if (!isRunning()) {
            getSpinnerState().start()
        }
    }

    override fun stop() {
        if (isRunning()) {
            getSpinnerState().stop()
        }
        // Runs even when already stopped, so a repaint queued by the last draw is dropped.
        unscheduleSelf(repaintTask)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
