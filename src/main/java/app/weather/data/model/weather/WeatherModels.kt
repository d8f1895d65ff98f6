package app.weather.data.model.weather

/** The weather server's real-time data; no file names its fields (its callers are out of the build). */
class RealTimeWeather

/** The weather server's hourly forecast; no file names its fields. */
class HourlyWeather

/** The weather server's 15-day forecast; no file names its fields. */
class FifteenDaysWeather

/** The three weather data together, as the weather work zips them. */
data class WeatherInfo(val now: RealTimeWeather, val hourly: HourlyWeather, val daily: FifteenDaysWeather)
