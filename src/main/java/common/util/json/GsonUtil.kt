/*
 * Holds one shared Gson. fromJsonList builds the List<T> type at runtime, so the elements come
 * back as T.
 */
package common.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {
    private val gson = Gson()

    fun gson(): Gson = gson

    fun <T> fromJsonList(json: String, type: Class<T>): List<T>? =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
