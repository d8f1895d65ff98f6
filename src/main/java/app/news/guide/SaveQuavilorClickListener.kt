/*
 * On click, forwards a click to the host view, reads the text of the lazily created guide, and
 * reports it through the event dispatcher with the text attached as a parameter.
 */
package app.news.guide

import android.view.View
import app.net.util.EventDispatcher
import app.security.calls.codec.EncodedCalls

internal class SaveQuavilorClickListener(val holder: SecondGuideLauncher) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.parent.view.performClick()
        // Reading value here creates the guide if nothing has read it yet.
        val text = holder.parent.owner.guideProvider.value.text.toString()

        val params = EncodedCalls.createParams(byteArrayOf(), 242, text)
        params.put(app.util.text.TextHelper.decode(byteArrayOf(), 136), text)
        val dispatcher = EventDispatcher.instance
        EncodedCalls.invokeEncoded(byteArrayOf(), 228, dispatcher, params)
    }
}
