// The keyword highlighter AnimSceneFragment calls as SpanUtils: app.android.highlightKeywords, which
// CoolDownFragment calls at the same place (initView) with the same arguments (text, keywords, colour).
package app.ui.common.util.text

import android.text.SpannableString

object SpanUtils {
    fun highlightKeywords(content: String, keys: Array<out String?>, color: Int): SpannableString =
        app.android.highlightKeywords(content, keys, color)
}
