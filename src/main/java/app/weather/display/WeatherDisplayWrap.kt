/*
 * Holds one weather reading for display and is serialized by Gson under the short keys given in
 * @SerializedName, while the @Transient fields (icon, alert, date, calendar, day key and cached
 * texts) stay out of the JSON. The lunar date and date text are computed lazily on first read and
 * cached in their backing fields, with an empty string meaning "not yet computed". isNearDay
 * rewrites nearDay from dayKey on every call. equals and hashCode both read lunarDate and call
 * isNearDay, so comparing or hashing an object can fill its lunar date cache and update nearDay.
 */
package app.weather.display

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Level fields such as tempLv, windLv and airQualityLv are plain ints defaulting to 0, and every
 * text value is a CharSequence defaulting to empty, so a default instance has no nulls apart from
 * date and calendar.
 */
open class WeatherDisplayWrap(
        @SerializedName("tlv")
        var tempLv: Int = 0,
        @SerializedName("thlv")
        var tempHighLv: Int = 0,
        @SerializedName("tllv")
        var tempLowLv: Int = 0,
        @SerializedName("t")
        var temperature: CharSequence = "",
        @SerializedName("tl")
        var temperatureLow: CharSequence = "",
        @SerializedName("th")
        var temperatureHigh: CharSequence = "",
        @SerializedName("wc")
        var weatherCode: CharSequence = "",
        @SerializedName("wn")
        var weatherName: CharSequence = "",
        @Transient
        var weatherIcon: Int = 0,
        @SerializedName("hu")
        var humidity: CharSequence = "",
        @SerializedName("pr")
        var pressure: CharSequence = "",
        @SerializedName("wd")
        var windDirect: CharSequence = "",
        @SerializedName("wi")
        var wind: CharSequence = "",
        @SerializedName("wlv")
        var windLv: Int = 0,
        @SerializedName("uv")
        var uv: CharSequence = "",
        @SerializedName("aqilv")
        var airQualityLv: Int = 0,
        @SerializedName("aqi")
        var airQuality: CharSequence = "",
        @SerializedName("vis")
        var visibility: CharSequence = "",
        @SerializedName("srt")
        var sunRiseTime: CharSequence = "",
        @SerializedName("sst")
        var sunSetTime: CharSequence = "",
        @Transient
        var futureAlert: CharSequence = "",
        @Transient
        var date: Date? = null,
        @Transient
        var calendar: Calendar? = null,
        @SerializedName("h")
        var hour: CharSequence = "",
        @SerializedName("d")
        var day: CharSequence = "",
        @SerializedName("lifeLv")
        var comfortLv: CharSequence = "",
        @SerializedName("coldLv")
        var coldLv: CharSequence = "",
        @SerializedName("carWashingLv")
        var carWashingLv: CharSequence = "",
        @SerializedName("dressingLv")
        var dressingLv: CharSequence = ""
) {
    // Overwritten by each isNearDay call, so reading it directly gives the result of the last
    // call, or false if none has run yet.
    @Transient
    var nearDay = false

    // Only the three keys matched in isNearDay count as near. copy does not pass this on, so a
    // copy starts with an empty key and reports false until it is set.
    @Transient
    var dayKey = ""

    @Transient
    var lunarDate: String = ""
        get() {
            // An empty result from formatLunarDate is not cached, so formatting is attempted again
            // on the next read.
            if (field.isEmpty()) {
                // With no calendar the empty value is returned without caching, so assigning a
                // calendar later still produces a lunar date on the next read.
                val calendar = this.calendar ?: return field
                // The stored result lets later reads skip formatting, including the repeated reads
                // made by equals and hashCode.
                field = CalendarFormatter.formatLunarDate(
                        calendar,
                        false
                )
            }
            return field
        }

    @Transient
    var dateText: CharSequence = ""
        get() {
            // Once filled, the text stays fixed for the object's lifetime, even if it is read
            // again on a later day.
            if (field.isEmpty()) {
                // The pattern gives year, month and day followed by their Chinese unit characters,
                // then the weekday name via E in the default locale.
                val sdf =
                        SimpleDateFormat("yyyy年MM月dd日 E")
                // Formats the current time rather than the date or calendar fields, so two objects
                // with different dates show the same text when both are first read on the same
                // day.
                val calendar = Calendar.getInstance()
                field = sdf.format(calendar.time)
            }
            return field
        }

    /** True when the day key is today, tomorrow or the day after tomorrow. */
    fun isNearDay(): Boolean {
        // The hash picks a branch quickly, and the string equality inside each branch confirms the
        // match, so another key with the same hash falls through to false.
        when (dayKey.hashCode()) {
            648095 -> {
                if (dayKey == "今天") {
                    nearDay = true
                    return nearDay
                }
            }
            832731 -> {
                if (dayKey == "明天") {
                    nearDay = true
                    return nearDay
                }
            }
            689883 -> {
                if (dayKey == "后天") {
                    nearDay = true
                    return nearDay
                }
            }
        }
        // Reached for any other key, including the empty default.
        nearDay = false
        return nearDay
    }

    /** Copies the stored values; weather icon, day key and the cached texts start fresh. */
    open fun copy(): WeatherDisplayWrap = WeatherDisplayWrap(
            tempLv = tempLv,
            tempHighLv = tempHighLv,
            tempLowLv = tempLowLv,
            temperature = temperature,
            temperatureLow = temperatureLow,
            temperatureHigh = temperatureHigh,
            weatherCode = weatherCode,
            weatherName = weatherName,
            humidity = humidity,
            pressure = pressure,
            windDirect = windDirect,
            wind = wind,
            windLv = windLv,
            uv = uv,
            airQualityLv = airQualityLv,
            airQuality = airQuality,
            visibility = visibility,
            sunRiseTime = sunRiseTime,
            sunSetTime = sunSetTime,
            futureAlert = futureAlert,
            date = date,
            calendar = calendar,
            hour = hour,
            day = day,
            comfortLv = comfortLv,
            coldLv = coldLv,
            carWashingLv = carWashingLv,
            dressingLv = dressingLv
    )

    // The javaClass check means a subclass instance never equals a base instance, even with
    // identical values.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeatherDisplayWrap

        // tempLv, tempHighLv, tempLowLv, weatherIcon and dateText are not compared, so objects
        // differing only in those count as equal.
        if (temperature != other.temperature) return false
        if (temperatureLow != other.temperatureLow) return false
        if (temperatureHigh != other.temperatureHigh) return false
        if (weatherCode != other.weatherCode) return false
        if (weatherName != other.weatherName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirect != other.windDirect) return false
        if (wind != other.wind) return false
        if (windLv != other.windLv) return false
        if (uv != other.uv) return false
        if (airQualityLv != other.airQualityLv) return false
        if (airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (sunRiseTime != other.sunRiseTime) return false
        if (sunSetTime != other.sunSetTime) return false
        if (futureAlert != other.futureAlert) return false
        if (date != other.date) return false
        if (calendar != other.calendar) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        // Reading lunarDate may run the formatter on both objects and cache the result.
        if (lunarDate != other.lunarDate) return false
        // This compares dayKey indirectly through its near-day result, and it also rewrites
        // nearDay on both objects.
        if (isNearDay() != other.isNearDay()) return false
        if (carWashingLv != other.carWashingLv) return false
        if (dressingLv != other.dressingLv) return false

        return true
    }

    // Uses the same fields as equals, so equal objects hash alike. Each step multiplies by 31
    // before adding the next field's hash, and the int levels are added as they are.
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode()
        result = 31 * result + temperatureHigh.hashCode()
        result = 31 * result + weatherCode.hashCode()
        result = 31 * result + weatherName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + windDirect.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + windLv
        result = 31 * result + uv.hashCode()
        result = 31 * result + airQualityLv
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunRiseTime.hashCode()
        result = 31 * result + sunSetTime.hashCode()
        result = 31 * result + futureAlert.hashCode()
        // A null date or calendar contributes 0.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + comfortLv.hashCode()
        result = 31 * result + coldLv.hashCode()
        result = 31 * result + lunarDate.hashCode()
        // Calls isNearDay and reads lunarDate, with the same side effects as in equals.
        result = 31 * result + isNearDay().hashCode()
        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }

    // Includes the temperature levels and weatherIcon that equals ignores, but leaves out dayKey,
    // nearDay, lunarDate and dateText, so printing never triggers the lazy formatting.
    override fun toString(): String {
        return "WeatherDisplayWrap(tempLv=$tempLv, tempHighLv=$tempHighLv, tempLowLv=$tempLowLv, " +
                "temperature=$temperature, temperatureLow=$temperatureLow, temperatureHigh=$temperatureHigh, " +
                "weatherCode=$weatherCode, weatherName=$weatherName, weatherIcon=$weatherIcon, " +
                "humidity=$humidity, pressure=$pressure, windDirect=$windDirect, wind=$wind, windLv=$windLv, " +
                "uv=$uv, airQualityLv=$airQualityLv, airQuality=$airQuality, visibility=$visibility, " +
                "sunRiseTime=$sunRiseTime, sunSetTime=$sunSetTime, futureAlert=$futureAlert, date=$date, " +
                "calender=$calendar, hour=$hour, day=$day, comfortLv=$comfortLv, coldLv=$coldLv, " +
                "carWashingLv=$carWashingLv, dressingLv=$dressingLv)"
    }

}
