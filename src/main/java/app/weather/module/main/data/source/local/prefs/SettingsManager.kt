package app.weather.module.main.data.source.local.prefs

/** The weather settings; WeatherBroadcastViewModel only makes sure the instance exists. */
class SettingsManager private constructor() {
    companion object {
        @JvmStatic
        val instance: SettingsManager by lazy { SettingsManager() }
    }
}
