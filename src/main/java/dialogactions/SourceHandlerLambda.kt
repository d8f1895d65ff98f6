/*
 * Callback given to EventReporter.selectSource: Source ordinals 6 and 1 each dispatch their own
 * decoded event, and any other source is ignored, so it relies on the Source declaration order.
 */
package dialogactions

import OooOoo.ooO0OO0O.o0oo0Oo
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder2
import com.mc.cpyr.lib_common.utils.Source

object SourceHandlerLambda : Function1<Source, Unit> {
    override fun invoke(source: Source) {
        when (source.ordinal) {
            6 -> EventDispatcher.instance.dispatch(
                StringDecoder2.decode(byteArrayOf(), 110)
            )

            1 -> EventDispatcher.instance
                .dispatch(o0oo0Oo.oO0O00O(byteArrayOf(), 202))
        }
    }
}
