package app.weather.voice.broadcast

/**
 * alpha is fixed after construction; isBlack and isWrite stay mutable.
 */
data class ScrollState(val alpha: Float, var isBlack: Boolean, var isWrite: Boolean) {
    override fun toString(): String = "Scroll(alpha=$alpha, isBlack=$isBlack, isWrite=$isWrite)"
}

/** A news line that the broadcast page lists (title and text of a Baidu news item). */
class NewsLine(val title: String?, val content: String?)
