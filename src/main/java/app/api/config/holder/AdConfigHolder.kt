package app.api.config.holder

/** The app's ad settings; the splash ad is on unless turned off. */
object AdConfigHolder {
    class SplashConfig(var isEnabled: Boolean = true)

    val splashConfig = SplashConfig()
}
