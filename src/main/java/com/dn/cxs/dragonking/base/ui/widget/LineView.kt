package com.dn.cxs.dragonking.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One row's piece of a temperature line (the 15-day list): a dot at the current value, and half a segment
 * towards the last and the next value when drawLeftLine / drawRightLine are set. Values lie on the scale
 * minValue..maxValue, the highest at the top.
 */
class LineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var maxValue = 0
    private var minValue = 0
    private var currentValue = 0
    private var lastValue = 0
    private var nextValue = 0
    private var drawLeftLine = false
    private var drawRightLine = false

    /** The segments drawn towards the last and the next value. */
    val drawsLeftLine get() = drawLeftLine
    val drawsRightLine get() = drawRightLine
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    fun setMaxValue(value: Int) { maxValue = value; invalidate() }
    fun setMinValue(value: Int) { minValue = value; invalidate() }
    fun setCurrentValue(value: Int) { currentValue = value; invalidate() }
    fun setlastValue(value: Int) { lastValue = value; invalidate() }
    fun setNextValue(value: Int) { nextValue = value; invalidate() }
    fun setDrawLeftLine(draw: Boolean) { drawLeftLine = draw; invalidate() }
    fun setDrawRightLine(draw: Boolean) { drawRightLine = draw; invalidate() }
    fun setCurrentColor(color: String) { paint.color = Color.parseColor(color); invalidate() }

    private fun yOf(value: Int): Float {
        val range = (maxValue - minValue).takeIf { it != 0 } ?: 1
        return height * (maxValue - value).toFloat() / range
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        val y = yOf(currentValue)
        if (drawLeftLine) canvas.drawLine(0f, (yOf(lastValue) + y) / 2, x, y, paint)
        if (drawRightLine) canvas.drawLine(x, y, width.toFloat(), (yOf(nextValue) + y) / 2, paint)
        canvas.drawCircle(x, y, 6f, paint)
    }
}
