/*
 * Implements RouteService by writing each navigation request to an AccountRepository logger
 * instead of navigating. navigate logs the route path together with its parameter map, while
 * navigateTo logs only the path.
 */
package app.telemetry.device

import lib.common.base.util.log.core.AccountRepository
import app.router.core.RouteService
import app.util.text.TextHelper as DecodingAppender
import app.util.text.TextHelper as TextDecoder
import app.util.text.TextHelper as StringDecoder

class LogSender : RouteService {

    override fun navigate(
        routePath: String,
        params: Map<String, String>
    ) {
        val target = getTarget()
        val builder = StringBuilder()
        // Writes the decoded prefix and routePath into builder. The separator, the map's toString
        // form and a closing bracket are appended below.
        DecodingAppender.appendDecoded(
            byteArrayOf(), 182,
            builder, routePath
        )
        target.log(
            builder
                .append(
                    TextDecoder.decode(byteArrayOf(), 89)
                )
                .append(
                    params
                )
                .append(
                    ']'
                )
                .toString()
        )
    }

    override fun navigateTo(
        routePath: String
    ) {
        getTarget().log(
            StringDecoder.decode(byteArrayOf(), 33) +
                routePath
        )
    }

    /**
     * The logger is looked up again on every call instead of being kept in a field.
     */
    fun getTarget(): AccountRepository.StringLogger =
        AccountRepository
            .getLogger(
                StringDecoder.decode(byteArrayOf(), 52)
            )
}
