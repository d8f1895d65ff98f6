package app.core.weather.module.common.api.bean.minute

/** The minute-by-minute forecast: its one-line summary (the default home card scrolls it). */
class MinuteData(private val summary: CharSequence? = null) {
    fun summary() = summary
}
