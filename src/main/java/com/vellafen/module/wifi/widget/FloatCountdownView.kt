/*
 * A text view that shows a countdown of seconds as minutes and seconds, ticking once per second on
 * the main thread. startCountdown checks the start value and may start an Rx interval. Each tick
 * calls setCountdownText, which formats the time left. When that reaches zero it disposes the
 * interval, switches to white and shows defaultText. The color is set to red only when a countdown
 * starts.
 */
package com.vellafen.module.wifi.widget

import OooOoo.ooO0OO0O.o0oo0Oo
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.module.feature.wifi.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class FloatCountdownView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var countdownDisposable: Disposable? = null
    /**
     * Delegates to countdownDisposable, so outside code reads and replaces the same subscription
     * the ticks use.
     */
    var disposable: Disposable? by this::countdownDisposable
    var defaultText: String = o0oo0Oo.oO0O00O(byteArrayOf(), 165)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // If the XML attribute is set, it replaces the initial defaultText. Otherwise the value
        // assigned above stays.
        val dis = context.obtainStyledAttributes(attrs, R.styleable.FloatCountdownView)
        val text = dis.getString(R.styleable.FloatCountdownView_floatDefaultText)

        if (text != null)
            defaultText = text
        dis.recycle()
    }

    // Shows the remaining seconds as minutes and seconds, or the default text once time is up.
    private fun setCountdownText(numString: Long) {
        val text= when {
            numString <= 0L -> {
              // Disposing here stops the interval from inside its own tick. Clearing the field
              // means a later zero does not dispose it twice.
              countdownDisposable?.apply {
                  dispose()
                  countdownDisposable=null
              }
                setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white))
                defaultText
            }
            else -> {
                // The remaining seconds split into minutes and seconds, for example 125 gives min
                // 2 and sec 5, which are passed to the format pattern.
                val min = numString / 60
                val sec = numString % 60
                val keyhole = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 81)
                val checker = Locale.getDefault()
                String.format(checker, keyhole, min, sec)
            }
        }
        setText(text)
    }

    // Counts down once per second; values at or above the limit only show the default text.
    fun startCountdown(numString: Long) {
        when {
            // Values of 600000 or more go through the zero branch, so defaultText shows in white
            // and no interval starts.
            numString >= 600000 -> setCountdownText(0)
            numString <= 0 -> setCountdownText(numString)
            else -> {
                setCountdownText(numString)
                setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.red))
                // Tick n emits n, starting at 0 one second in, so the text shown is numString
                // minus n until it reaches zero.
                countdownDisposable = Flowable.interval(1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        setCountdownText(numString - it)
                    }
            }
        }
    }

    companion object {
        init {
            o0oo0Oo.oO0O00O(byteArrayOf(), 115)
        }
    }
}
