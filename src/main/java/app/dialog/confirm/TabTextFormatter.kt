/*
 * Builds text in which two target phrases become underlined, theme-coloured links: one sends
 * feedback, the other a crash report. buildClickableText copies the input into a
 * SpannableStringBuilder and passes each phrase, paired with a shared LinkActionLambda instance,
 * to applyClickSpan, which wraps the phrase in a ClickableLinkSpan. When tapped, the span clears
 * the TextView highlight and runs its action, which logs through EventDispatcher before sending.
 */
package app.dialog.confirm

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.android.ThemeUtils
import app.base.AppComponentHolder
import app.framework.arch.lib.core.mvvm.viewmodel.BaseViewModel
import app.crash.sendCrashReport
import app.crash.sendFeedback
import app.net.util.EventDispatcher

class TabTextFormatter : BaseViewModel() {
    val messages = MutableLiveData<CharSequence>()
    val hints = MutableLiveData<CharSequence>()

    fun buildClickableText(text: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)

        // Phrases absent from the text are skipped, so the result may carry zero, one or two
        // links.
        applyClickSpan(
            builder,
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 9),
            LinkActionLambda.Companion.PRIMARY
        )

        applyClickSpan(
            builder,
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 77),
            LinkActionLambda.Companion.SECONDARY
        )

        return builder
    }

    fun applyClickSpan(
        builder: SpannableStringBuilder,
        target: String,
        action: () -> Unit
    ) {
        // Only the first occurrence is linked: a 4-character target found at index 10 spans 10 to
        // 14, and a missing target leaves the builder unchanged.
        val start = builder.indexOf(target)
        if (start == -1) return

        // Exclusive edges keep text typed next to the link out of the span.
        builder.setSpan(
            ClickableLinkSpan(action),
            start,
            start + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    internal class LinkActionLambda(val kind: Int) : () -> Unit {
        override fun invoke() {
            when (kind) {
                0 -> {
                    EventDispatcher.DebugLog.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 237))
                    sendFeedback()
                }
                1 -> {
                    EventDispatcher.DebugLog.log(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 174))
                    sendCrashReport()
                }
                else -> throw NullPointerException()
            }
        }

        companion object {
            /**
             * Shared instances, so every link of one kind reuses the same action object.
             */
            val PRIMARY = LinkActionLambda(0)
            val SECONDARY = LinkActionLambda(1)
        }
    }

    internal class ClickableLinkSpan(
        private val action: () -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Clears the tap highlight so the tapped link is not tinted.
                widget.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is read from the app's theme component on every redraw.
            val color = AppComponentHolder.baseAppComponent.themeColor()
            ds.color = ThemeUtils.resolveColor(color)
            ds.isUnderlineText = true
        }
    }
}
