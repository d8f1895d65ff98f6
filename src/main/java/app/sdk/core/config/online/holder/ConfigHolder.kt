package app.sdk.core.config.online.holder

/** The online configuration, once fetched; no file here fetches it, so it stays null. */
object ConfigHolder {
    class Params(val appId: String?)
    class OnlineConfig(val params: Params?)

    private var config: OnlineConfig? = null

    @JvmStatic
    fun getConfig(): OnlineConfig? = config
}
