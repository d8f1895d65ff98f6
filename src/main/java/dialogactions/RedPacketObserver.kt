/*
 * Reacts to animation-state changes of the red-packet dialog. Only error states matter: each one
 * rewrites the subtitle with the state's label followed by '元', and enlarges and colours the label
 * part. Non-error states leave the subtitle untouched.
 */
package dialogactions

import OooOoo.ooO0OO0O.o0oo0Oo
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import app.lib.common.ui.databinding.LibcommonDialogRedPacketBinding
import app.ui.animation.AnimationState
import app.util.text.TextHelper

class RedPacketObserver(
    val parent: RedPacketLiveDataLambda
) : Observer<AnimationState> {

    override fun onChanged(info: AnimationState) {
        if (info.isError()) {
            val tvSubTitle = (parent.dialog.mBinding as LibcommonDialogRedPacketBinding).tvSubTitle
            val builder = StringBuilder()
            // A null label becomes empty here, so the subtitle is still replaced but no span is
            // applied.
            val msg = TextHelper.appendStringChar(builder, info.label.orEmpty(), '元')
            val subMsg = info.label
            val color: Int = Color.parseColor(o0oo0Oo.oO0O00O(byteArrayOf(), 201))
            val spannable = SpannableString(msg)
            // Spans need the label present in the built text and a parsed colour other than 0. For
            // label "8.8" in "8.8元", start is 0 and the spans cover 0 to 3, the label only.
            if (subMsg != null && color != 0) {
                val start = msg.indexOf(subMsg)
                if (start >= 0) {
                    val subMsgEnd: Int = start + subMsg.length
                    // 53 is in density-independent pixels because the second argument is true.
                    spannable.setSpan(
                        AbsoluteSizeSpan(53, true),
                        start,
                        subMsgEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextHelper.setForegroundSpan(
                        color,
                        spannable,
                        start,
                        start + subMsg.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvSubTitle.text = spannable
        }
    }
}
