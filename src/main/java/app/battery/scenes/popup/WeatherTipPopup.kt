/*
 * Decides whether to show a weather or temperature-drop tip, and supplies its text, icon and
 * fragment. processInput checks the hour and a stored day number, then calls fetchWeatherTip.
 * fetchWeatherTip turns a saved location into a token, parses the JSON weather reply with Gson,
 * and sets weatherType and iconName from the third sky-condition entry or, failing that, from a
 * temperature drop. processInput then writes body and hint on instance from those two fields and
 * sets tipShown, which accepts returns and which getLabelRes pairs with weatherType to pick a
 * drawable. createFragment stores the day once the shown fragment reports back, so processInput
 * has to run before accepts, getLabelRes and the fragment.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.feed.link.ResultCallback as AdStatusCallback
import app.log2.LogUtils
import app.scenes.R
import app.api.Settings2.Token
import app.battery.core.feature.scenes.data.model.WeatherResponse
import app.cache.dao2.ActionItem
import app.module.registry.Module
import app.scenes.fragment.ScenesFragment

class WeatherTipPopup : Module() {
    /**
     * Result of the last processInput run. It is reset to false when the run starts and set true
     * only after body and hint were both written, so accepts reports false before any run and
     * after any failed run.
     */
    var tipShown = false

    /**
     * Set by fetchWeatherTip to 3 or 2 for a sky-condition match, 0 when the sky value did not
     * match and 1 for a temperature drop. It keeps its last value when a later fetch exits early,
     * and it selects the body, the hint and the drawable.
     */
    var weatherType: Int = 0
    /**
     * Text placed inside the tip: the sky-condition label for types 2 and 3, or the temperature
     * range built in fetchWeatherTip for type 1.
     */
    var iconName: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 112)

    override fun getPriority(): Int {
        return 100
    }

    /**
     * Returns true only when it is 19:00 or later, the stored day number differs from today's, and
     * fetchWeatherTip finds a match. Example: stored 45 and today 46 at 20:30 leads to a fetch;
     * 18:00 on the same day, or day 46 already stored, returns false after just the storage read.
     */
    override suspend fun processInput(input: Any?): Boolean {
        tipShown = false

        val now = System.currentTimeMillis()
        // The locale here only sets week rules; the hour and the day of year come from the
        // device's default time zone.
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = now
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        val mmkv = MMKV.defaultMMKV()
        // Defaults to -1 when nothing is stored, which never equals a day of year (1 to 366), so a
        // first run counts as a new day.
        val lastFetchDay = mmkv.decodeInt(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 117), -1)
        val isNewDay = lastFetchDay != dayOfYear
        // HOUR_OF_DAY runs from 0 to 23, so this holds from 19:00 through 23:59.
        val isEvening = hour >= 19

        val shouldFetch = isNewDay && isEvening

        LogUtils.logDebug(
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 220),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 239)
        )

        if (!shouldFetch) return false

        // The fetch runs only after both cheap checks pass, and the fields read below come from
        // this run because they are used only after it returned true.
        if (!fetchWeatherTip()) return false

        instance.body = (
            when (weatherType) {
                1 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 40)
                // Types 2 and 3 share this body. The colour span starts at index 5 and runs to the
                // end, so the whole text must be at least five characters long or setSpan throws
                // IndexOutOfBoundsException.
                2, 3 -> {
                    val textWeather = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 11) + iconName
                    SpannableString(textWeather).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 237))),
                            5,
                            textWeather.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                else -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 154)
            }
        )

        instance.hint = (
            when (weatherType) {
                // For type 1 the colour covers iconName.length characters from index 4. A
                // seven-character iconName, for example, colours indices 4 through 10, with an
                // exclusive end of 11.
                1 -> {
                    val builder = StringBuilder()
                        .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 100))
                        .append(iconName)
                    val textHint = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 16, builder)
                    SpannableString(textHint).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 212))),
                            4,
                            iconName.length + 4,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // Types 2 and 3 each take a fixed hint with no colour span.
                2 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 87)
                3 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 176)
                else -> {
                    val textHint = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 145) + iconName
                    SpannableString(textHint).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 111))),
                            6,
                            textHint.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        )

        // Set only after body and hint are both written, so accepts does not report a tip whose
        // text is half built.
        tipShown = true

        return true
    }

    // the saved location (JSON with a name and bounds) and the weather request for a located token: in no file of
    // the repo; the request goes to a weather server that is not rebuilt. Neither gives an answer here.
    fun queryLocationKey(): String? = null

    fun validateToken(token: Token): String? = null

    /**
     * Returns true when a tip was found, leaving weatherType and iconName for processInput. It
     * first needs a token with code 1 built from the location, then a non-empty reply. A sky match
     * gives type 2 or 3; otherwise a temperature drop of at least 3 between the second and third
     * daily entries gives type 1.
     */
    suspend fun fetchWeatherTip(): Boolean {
        // The lookup runs on the IO dispatcher. A null or empty result only logs and leaves the
        // token as Token(0) built it.
        val locationKey = withContext(Dispatchers.IO) { queryLocationKey() }

        // Filled in only when the location JSON has a name and two usable bounds; code is set to 1
        // only on that path.
        val thisToken = Token(0)
        if (TextUtils.isEmpty(locationKey)) {
            LogUtils.logDebug(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 213),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 65)
            )
        } else {
            LogUtils.logDebug(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 111),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 88) + locationKey
            )

            // Syntax errors are logged and turned into null, so unparseable text gives no tip
            // instead of an exception.
            val jsonObj = try {
                JsonParser.parseString(locationKey)
            } catch (e: Exception) {
                Log.d(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 143),
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 107) + e.message
                )
                null
            }

            if (jsonObj != null) {
                val jo = jsonObj.asJsonObject
                val nameValue = jo.get(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 223))?.asString
                val boundsValue = jo.get(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 250))?.asString

                // TextUtils.isEmpty is also true for null, so passing this check is what keeps the
                // !! below from failing.
                if (!TextUtils.isEmpty(nameValue) && !TextUtils.isEmpty(boundsValue)) {
                    thisToken.name = nameValue!!

                    val boundParts = boundsValue!!.split(*charArrayOf())

                    // Exactly two parts are needed, one per coordinate pair; any other count is
                    // logged and leaves code unset.
                    if (boundParts.size != 2) {
                        LogUtils.logDebug(
                            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 98),
                            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 13) + boundsValue
                        )
                    } else {
                        val firstBound = boundParts[0]
                        val secondBound = boundParts[1]

                        val firstCoords = firstBound.split(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 122))
                        val secondCoords = secondBound.split(*arrayOf<String>())

                        if (firstCoords.size == 2 && secondCoords.size == 2) {
                            // Midpoint of the two coordinate pairs
                            thisToken.offset = (firstCoords[0].toDouble() + secondCoords[0].toDouble()) / 2
                            thisToken.scale = (firstCoords[1].toDouble() + secondCoords[1].toDouble()) / 2
                            // code 1 marks the token complete. For example, pairs 30,120 and
                            // 31,121 give offset 30.5 and scale 120.5.
                            thisToken.code = 1
                        } else {
                            LogUtils.logDebug(
                                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 222),
                                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 108) + boundsValue
                            )
                        }
                    }
                } else {
                    LogUtils.logDebug(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 28),
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 79) + locationKey
                    )
                }
            }
        }

        // Every failure above leaves code unset, so no weather request is made.
        if (thisToken.code != 1) {
            return false
        }

        // The request runs on the IO dispatcher; a null or empty reply ends the method with false.
        val wtr = withContext(Dispatchers.IO) {
            validateToken(thisToken)
        }

        if (TextUtils.isEmpty(wtr)) {
            return false
        }

        // Malformed JSON is logged and becomes null, which the null-safe chain below turns into
        // the no-data paths.
        val wethInfo: WeatherResponse? = try {
            Gson().fromJson<WeatherResponse>(wtr, object : TypeToken<WeatherResponse>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 175), e.message.toString())
            null
        }

        // A null at any level gives null for both lists.
        val daily = wethInfo?.result?.daily

        val skycon = daily?.skycon08h20h
        val temperature = daily?.temperature

        var weatherMatched: Boolean
        // Index 2 is read, so the sky list needs at least three entries. A null list, an empty
        // list and a short list all count as no match and fall through to the temperature check.
        if (skycon == null || skycon.isEmpty()) {
            LogUtils.logDebug(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 197),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 109)
            )
            weatherMatched = false
        } else if (skycon.size < 3) {
            LogUtils.logDebug(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 239),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 120)
            )
            weatherMatched = false
        } else {
            val type1 = skycon[2].value

            if (!TextUtils.isEmpty(type1)) {
                // Display text for the sky condition of the third entry
                val wthTypeStr = when (type1!!) {
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 153) ->
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 119)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 75) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 54)
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 57) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 13)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 224) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 224)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 203) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 26)
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 32) ->
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 40)
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 45) ->
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 170)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 26) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 17)
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 221) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 164)
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 208) ->
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 100)
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 33) ->
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 125)
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 3) ->
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 201)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 1) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 16)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 238) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 239)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 194) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 115)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 60) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 44)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 200) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 238)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 7) ->
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 161)
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 110) ->
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 47)
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 77) ->
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 241)
                    else -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 114)
                }

                // iconName takes the label even when the substring tests below find no match. The
                // temperature path may then overwrite it; if that also fails the method returns
                // false, and processInput shows nothing.
                iconName = wthTypeStr

                // The first substring test runs first, so a value containing both tested
                // substrings becomes type 3. A value with neither becomes type 0 and falls through
                // to the temperature check.
                if (type1.contains(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 38))) {
                    weatherType = 3
                    weatherMatched = true
                } else if (!type1.contains(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 25))) {
                    weatherType = 0
                    weatherMatched = false
                } else {
                    weatherType = 2
                    weatherMatched = true
                }
            } else {
                // A null or empty sky value counts as no match.
                LogUtils.logDebug(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 4),
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 235)
                )
                weatherMatched = false
            }
        }

        // Temperature is used only as a fallback, and it can overwrite the weatherType and
        // iconName set above.
        if (!weatherMatched) {
            var temperatureMatched = false
            if (temperature == null || temperature.isEmpty()) {
                LogUtils.logDebug(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 174),
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 5)
                )
            } else if (temperature.size < 3) {
                LogUtils.logDebug(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 133),
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 21)
                )
            } else {
                // Compares the minimum of the second entry with the minimum of the third; a drop
                // of 3 or more gives the tip. Example: 15 and 11 differ by 4, giving type 1, while
                // 15 and 13 differ by 2, giving no tip.
                val i0 = temperature[1].min
                val rangeValue = temperature[2]
                val i1 = rangeValue.min
                val i2 = rangeValue.max
                if (i0 != null && i1 != null) {
                    if (i0 - i1 < 3) {
                        LogUtils.logDebug(
                            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 58),
                            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 131)
                        )
                    } else {
                        weatherType = 1
                        // With no maximum, the text is the prefix, the truncated minimum and the
                        // Celsius sign. Otherwise it is min, the separator, max and the sign: 11.6
                        // and 18.2 give 11 and 18, because toInt truncates.
                        iconName = if (i2 == null) {
                            StringBuilder()
                                .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 142))
                                .append(i1.toInt())
                                .append('\u2103')
                                .toString()
                        } else {
                            StringBuilder()
                                .append(i1.toInt())
                                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 64))
                                .append(i2.toInt())
                                .append('\u2103')
                                .toString()
                        }
                        temperatureMatched = true
                    }
                } else {
                    LogUtils.logDebug(
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 218),
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 162)
                    )
                }
            }
            // The result is true only when the temperature branch set type 1.
            weatherMatched = temperatureMatched
        }

        return weatherMatched
    }

    /**
     * Reports the flag from the last processInput run; it neither fetches nor checks the time
     * itself.
     */
    override fun accepts(data: Any?): Boolean {
        Log.d(
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 185),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 9) + tipShown
        )

        return tipShown
    }

    /**
     * Builds the item from fixed values and sets state to 24 after construction.
     */
    override fun createInstance(): ActionItem {
        return ActionItem(
            1,
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 250),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 194),
            "",
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 145),
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 7),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 155),
            "",
            ""
        ).also { it.state = 24 }
    }

    override fun createFragment(
        listener: AdStatusCallback<Fragment?, Boolean?>
    ): Fragment {
        // Wraps the caller's listener so the day is stored before the caller is called back.
        return ScenesFragment.newInstance(object : AdStatusCallback<Fragment?, Boolean?> {
            override fun onResult(fragment: Fragment?, b: Boolean?) {

                val now = System.currentTimeMillis()
                val calendar = Calendar.getInstance(Locale.CHINA)
                calendar.timeInMillis = now
                val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                val mmkv = MMKV.defaultMMKV()
                // Stores today's day of year for the next day check. This happens only when the
                // fragment reports a result, so a fragment that never calls back leaves the same
                // evening open to another tip.
                mmkv.encode(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 33), dayOfYear)

                // Always forwards false, whatever b held.
                listener.onResult(fragment, false)
            }
        })
    }

    override fun getLabelRes(): Int {
        LogUtils.logError(
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 19),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 175) + weatherType
        )
        // Reads weatherType as last set, so it belongs after processInput. Types 0 and 1, and any
        // other value, share the temperature-drop drawable; only 2 and 3 get their own.
        return when (weatherType) {
            2 -> R.drawable.news_tp__pop_weather_rain
            3 -> R.drawable.news_tp__pop_weather_snow
            else -> R.drawable.news_tp__pop_temp_down
        }
    }

    companion object {
        init {
            // Decoder calls run at class load; their results are discarded.
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 253)
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 27)
        }
    }
}
