package app.weather.model

/** Base of the ranged weather values (RangeValue); no file names members of its own. */
open class ObservationBase

/** A sky condition value of the daily forecast (its "skycon" lists). */
class SkyconValue<T> {
    // the sky condition (WeatherTipPopup reads the third entry's)
    var value: T? = null
}

/** A temperature entry of the daily forecast. */
class TemperatureItem : RangeValue<Double>()
