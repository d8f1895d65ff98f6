/*
 * Builds a floating money badge. The constructor inflates a fixed layout into this
 * ConstraintLayout, starts an endless up-and-down float, and hands clicks to
 * SuspenseMoneyClickListener with this view. The float is paused on detach and resumed on attach,
 * and the background image's drawable is exposed through DrawableProvider. setCountDownGroup
 * writes a countdown line whose number is drawn in a highlight color.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.util.text.TextHelper as ByteTransform
import com.common.lib.core.R
import app.ui.coin.SharedElementAnimator
import suspense.money.SuspenseMoneyClickListener
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper

class SuspenseMoneyView(context: Context) : ConstraintLayout(context, null, 0), SharedElementAnimator.DrawableProvider {
    private val moneyBg: AppCompatImageView
    private val countDownTv: AppCompatTextView
    var translationYAnim: ObjectAnimator? = null

    var money: String = ByteTransform.decode(byteArrayOf(), 4)
    var positionTag: String = ""
    var listener: SuspenseMoneyListener? = null

    init {
        val view = View.inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        val moneyTv = view.findViewById<AppCompatTextView>(R.id.viewMoneyTv)
        // The non-null assertion makes construction fail at once if the layout lacks this id.
        moneyBg = view.findViewById<AppCompatImageView>(R.id.viewMoneyBg)!!
        val countDownGroup = view.findViewById<Group>(R.id.viewMoneyCountDownGroup)
        countDownTv = view.findViewById<AppCompatTextView>(R.id.viewMoneyCountDownTv)!!
        //浮动动画
        translationYAnim = ObjectAnimator.ofFloat(view, ByteTransform.decode(byteArrayOf(), 20), -8F, 8F, -8F).apply {
            duration = 1500
        }
        // The keyframes go -8, 8, -8 over 1500 ms, so each restart begins where the last cycle
        // ended and the float shows no jump.
        translationYAnim?.repeatCount = ValueAnimator.INFINITE
        translationYAnim?.repeatMode = ValueAnimator.RESTART
        translationYAnim?.interpolator = AccelerateDecelerateInterpolator()
        // A random delay of 0 to 1000 ms, both ends included, keeps several badges from floating
        // in step.
        translationYAnim?.startDelay = (0..1000L).random()
        translationYAnim?.start()

        this.setOnClickListener(SuspenseMoneyClickListener(this))
    }

    override val drawable: Drawable
        get() = moneyBg.drawable

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // resume has no effect unless the animator was paused, so the first attach leaves the
        // float started in init running as it is.
        translationYAnim?.resume()
    }

    override fun onDetachedFromWindow() {
        translationYAnim?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * With time 5 the text is the prefix followed by 5, and the span covers the first match of 5
     * in that whole string, which lies in the prefix if the prefix contains that digit.
     */
    fun setCountDownGroup(time: Int) {
        val prefix = ByteDecoder.decode(byteArrayOf(), 133)
        val content = "$prefix$time"
        val keywords = arrayOf<String?>(time.toString())
        val color = Color.parseColor(ByteDecoder.decode(byteArrayOf(), 57))
        val spannable = SpannableString(content)
        // highlight each keyword's first occurrence in the given color
        if (color != 0) {
            for (keyword in keywords) {
                if (keyword != null) {
                    val index = content.indexOf(keyword)
                    if (index < 0) {
                        break
                    }
                    // The end index is exclusive, so the span covers exactly keyword.length
                    // characters.
                    TextHelper.setColorSpan(color, spannable, index, keyword.length + index, 33)
                }
            }
        }
        countDownTv.text = spannable
    }

    interface SuspenseMoneyListener {
        /**
         * Implementations receive the clicked view, its money and positionTag strings, and the
         * clickAnim flag.
         */
        fun onSuspenseClick(view: View, money: String, positionTag: String, clickAnim: Boolean)
    }
}
