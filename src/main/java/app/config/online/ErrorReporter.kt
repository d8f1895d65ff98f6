/*
 * Handles a failed config fetch. It first stamps SessionManager's last update time, then
 * broadcasts an event whose parameters depend on the exception type, then passes the error and a
 * message to the session preferences. The event name and every parameter key and value come from
 * TextHelper.decode, with each call using its own key.
 */
package app.config.online

import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringCodec
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import app.util.text.TextHelper as StringDecoder
import tracking.core.base.params.ParamsFactory

object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val session = SessionManager
        // The time is set before anything else, so it is updated even if decoding or broadcasting
        // below throws.
        session.lastUpdateTime.set(System.currentTimeMillis())

        // Each byte is XORed with the one before it, the first one with a fixed key
        val eventBytes = byteArrayOf()
        val charset = Charsets.UTF_8
        val evtName = app.util.text.TextHelper.decode(eventBytes, 171)

        // Branches are tested in order, so an exception matching several listed types takes the
        // first one, and any unlisted type falls to else. Only two branches add data from the
        // error itself: HttpException adds its status code as text, and ApiResponseException
        // appends respCode to a decoded prefix.
        val details = when (error) {
            is HttpException -> ParamsFactory.paramsOf(
                StringDecoder.decode(byteArrayOf(), 246) to error.code().toString()
            )
            is com.google.gson.JsonParseException -> ParamsFactory.paramsOf(
                StringDecoder.decode(byteArrayOf(), 166) to StringCodec.decode(byteArrayOf(), 6)
            )
            is JSONException -> ParamsFactory.paramsOf(
                StringCodec.decode(byteArrayOf(), 46) to StringCodec.decode(byteArrayOf(), 195)
            )
            is android.net.ParseException -> ParamsFactory.paramsOf(
                StringDecoder.decode(byteArrayOf(), 62) to StringDecoder.decode(byteArrayOf(), 168)
            )
            is ConnectException -> ParamsFactory.paramsOf(
                StringCodec.decode(byteArrayOf(), 67) to StringDecoder.decode(byteArrayOf(), 13)
            )
            is UnknownHostException -> ParamsFactory.paramsOf(
                StringCodec.decode(byteArrayOf(), 107) to StringCodec.decode(byteArrayOf(), 159)
            )
            is ApiResponseException -> ParamsFactory.paramsOf(
                StringCodec.decode(byteArrayOf(), 151) to (StringCodec.decode(byteArrayOf(), 251) + error.respCode)
            )
            else -> ParamsFactory.paramsOf(
                StringDecoder.decode(byteArrayOf(), 225) to StringCodec.decode(byteArrayOf(), 104)
            )
        }

        // The broadcast happens before the preferences call, so listeners receive the event even
        // if that call throws.
        EventDispatcher.broadcast(evtName, details)

        // Same scheme as above, with its own key
        val messageBytes = byteArrayOf()
        session.preferences.error(error, app.util.text.TextHelper.decode(messageBytes, 54))
    }
}
