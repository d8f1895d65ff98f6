package app.weather.data.api

import app.weather.data.model.weather.FifteenDaysWeather
import app.weather.data.model.weather.HourlyWeather
import app.weather.data.model.weather.RealTimeWeather
import io.reactivex.rxjava3.core.Observable

/** The weather server's three requests, by longitude and latitude; each answer carries its data. */
interface WeatherApi {
    class Response<T>(val data: T)

    fun getRealTimeWeather(longitude: String, latitude: String): Observable<Response<RealTimeWeather>>

    fun getHourlyWeather(longitude: String, latitude: String): Observable<Response<HourlyWeather>>

    fun getFifteenDaysWeather(longitude: String, latitude: String): Observable<Response<FifteenDaysWeather>>
}
