package app.game.core.common.parse

import com.google.gson.Gson

/** Reads the JSON stored under [key] as a [type] (AwardViewModel's stored config; in no file of the first commit). */
class ValueParser<T : Any>(val key: String, val type: Class<T>) {
    fun parse(json: String?): T = Gson().fromJson(json ?: throw NoSuchElementException(key), type)
}
