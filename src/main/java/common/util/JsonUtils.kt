package common.util

import com.google.gson.Gson

/** JSON to and from objects (Gson). */
object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}
