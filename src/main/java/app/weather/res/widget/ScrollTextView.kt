package app.weather.res.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text line that shows the items of a list in turn, one every few seconds (the minute summary). */
class ScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private var items: List<String> = emptyList()
    private var index = 0
    private var intervalMs = 0L
    private val next = Runnable { show(index + 1) }

    /** Shows [list]'s first item in at most [maxLines] lines, then the next every [intervalMs]. */
    fun startWithList(list: List<String>, maxLines: Int, intervalMs: Int) {
        removeCallbacks(next)
        items = list
        this.intervalMs = intervalMs.toLong()
        setMaxLines(maxLines)
        show(0)
    }

    private fun show(position: Int) {
        if (items.isEmpty()) return
        index = position % items.size
        text = items[index]
        if (items.size > 1) postDelayed(next, intervalMs)
    }

    fun stopScroll() {
        removeCallbacks(next)
    }

    fun clear() {
        items = emptyList()
        text = ""
    }
}
