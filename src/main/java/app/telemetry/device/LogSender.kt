package app.telemetry.device

import app.android.logging.AccountRepository
import app.router.core.RouteService
import app.strings.builder.DecodingAppender
import app.strings.codec.TextDecoder
import text.decoding.StringDecoder

class LogSender : RouteService {

    override fun navigate(
        routePath: String,
        params: Map<String, String>
    ) {
        val target = getTarget()
        val builder = StringBuilder()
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

    fun getTarget(): AccountRepository.StringLogger =
        AccountRepository
            .tag(
                StringDecoder.decode(byteArrayOf(), 52)
            )
}
