package app.ad.reward.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The reward dialogs' gold amount (binding field goldView / goldNumView), written from its callers: setGoldNum shows "+amount". */
class GoldNumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setGoldNum(num: Float) {
        text = "+$num"
    }
}
