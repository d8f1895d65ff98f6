/*
 * Builds one display object from real-time, hourly and fifteen-day weather by feeding all three
 * into a new PermissionRepository aggregator. The real-time conversion produces the object that is
 * returned. Hourly and daily data are then added to the aggregator. The first daily entry replaces
 * that object's low and high temperatures.
 */
package app.weather.work

import app.weather.display.PermissionRepository
import app.weather.display.WeatherDisplayWrap
import app.weather.data.model.weather.FifteenDaysWeather as DebugLog
import app.weather.data.model.weather.HourlyWeather as ConnectionState
import app.weather.data.model.weather.RealTimeWeather as AdPriorityQueue

object WeatherDataCombiner {
    /**
     * 合并实时、小时级和每日天气数据
     * @param realTimeWeatherData 实时天气数据
     * @param hourlyWeatherData 小时级天气数据
     * @param fifteenDaysWeatherData 每日天气数据（15天）
     * @return 合并后的天气显示数据
     */
    fun combine(
        realTimeWeatherData: AdPriorityQueue,
        hourlyWeatherData: ConnectionState,
        fifteenDaysWeatherData: DebugLog
    ): WeatherDisplayWrap {
        // 创建天气数据聚合器
        val aggregator = PermissionRepository()

        // 转换实时天气数据
        val weatherData = aggregator.convertRealTime(realTimeWeatherData)

        // 将小时级数据添加到聚合器中
        aggregator.addHourly(hourlyWeatherData)

        // 将每日数据添加到聚合器中
        val fifteenDaWeather = aggregator.addDaily(fifteenDaysWeatherData)

        // 从每日数据中获取第一天的高低温数据
        val dailyList = fifteenDaWeather.days
        // If the day list is null or empty, the low and high from the real-time conversion are
        // kept.
        if (!dailyList.isNullOrEmpty()) {
            // Only the first entry counts: with days [3..12, 5..14], the result gets low 3 and
            // high 12.
            val first = dailyList.first()
            weatherData.temperatureLow = first.temperatureLow  // 最低温
            weatherData.temperatureHigh = first.temperatureHigh  // 最高温
        }

        return weatherData
    }
}
