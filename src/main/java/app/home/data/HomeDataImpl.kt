/*
 * Supplies the home screen's scene lists from a key-value settings store, doing its store work on
 * the IO dispatcher, and maps scene numbers to icon drawables. Downloads are read back as JSON and
 * decoded with Gson into Options. When nothing usable is stored, downloads fall back to a fixed
 * list of disabled scenes. Favorites come back as the same eight scenes on every call.
 * removeFavorites and saveItems serialize the given list to JSON, write it under their own keys
 * and both return true, while recent, recommended and history entries are never kept.
 */
package app.home.data

import com.google.gson.reflect.TypeToken
import app.home.R
import app.main.feature.home.data.source.HomeDataSource as HomeRepository
import app.home.notify.DebugLog
import app.scenes.model.Options
import app.scenes.model.Placeholder
import app.scenes.model.SceneConfig
import app.storage2.SettingsStore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDataImpl : HomeRepository {

    override suspend fun getRecent(): List<Placeholder> = emptyList()

    override suspend fun removeHistory(list: List<Placeholder>): Boolean = false

    override suspend fun getDownloads(): List<Options>? {
        return withContext(Dispatchers.IO) {
            val sharedKey = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 118)
            // A missing entry yields the empty default, which skips parsing and falls through to
            // the built-in list below.
            val raw = SettingsStore.getInstance().kv.decodeString(sharedKey, "")
            DebugLog.log(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 220),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 199) + raw
            )
            val list: List<Options>? = if (raw.isNotEmpty()) {
                // The anonymous TypeToken subclass keeps the generic List<Options> type, so Gson
                // builds Options objects rather than untyped maps.
                val type = object : TypeToken<List<Options>>() {}.type
                // Malformed JSON is printed and then treated like no data, so callers never see a
                // parse error, only the fallback list.
                try {
                    Gson().fromJson<List<Options>>(raw, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
            // Nothing stored yet (or unreadable): fall back to the built-in scenes
            if (list == null || list.isEmpty()) {
                // Every fallback entry is marked disabled, and callers receive the entries in the
                // order they are added here.
                val sample = mutableListOf<Options>()
                sample.add(Options(scene = 9, disabled = true))
                sample.add(Options(scene = 23, disabled = true))
                sample.add(Options(scene = 4, disabled = true))
                sample.add(Options(scene = 8, disabled = true))
                sample.add(Options(scene = 3, disabled = true))
                sample.add(Options(scene = 7, disabled = true))
                sample
            } else {
                list
            }
        }
    }

    override suspend fun getRecommended(): List<Options>? = null

    override suspend fun getFavorites(): List<SceneConfig>? {
        return withContext(Dispatchers.IO) {
            val key = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 244)
            val raw = SettingsStore.getInstance().kv.decodeString(key, "")
            // The returned scenes and their order are fixed here: 12, 11, 26, 14, 15, 13, 6, 2.
            val sample = mutableListOf<Options>()
            sample.add(Options(scene = 12))
            sample.add(Options(scene = 11))
            sample.add(Options(scene = 26))
            sample.add(Options(scene = 14))
            sample.add(Options(scene = 15))
            sample.add(Options(scene = 13))
            sample.add(Options(scene = 6))
            sample.add(Options(scene = 2))
            sample
        }
    }

    override suspend fun removeFavorites(list: List<SceneConfig>): Boolean {
        return withContext(Dispatchers.IO) {
            // If serialization throws, the error is printed and an empty string is stored instead,
            // so the method still returns true.
            val json = try {
                val gson = Gson()
                gson.toJson(list)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            val key = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 168)
            // Encoding replaces whatever was stored under this key, so the saved list is
            // overwritten whole, never merged with earlier entries.
            SettingsStore.getInstance().kv.encode(key, json)
            true
        }
    }

    override suspend fun saveItems(list: List<SceneConfig>): Boolean {
        return withContext(Dispatchers.IO) {
            val json = try {
                val gson = Gson()
                gson.toJson(list)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            // Failures follow the same path as in removeFavorites: an empty string is written and
            // true is still returned.
            val key = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 135)
            SettingsStore.getInstance().kv.encode(key, json)
            true
        }
    }

    /**
     * Maps a scene number to a drawable resource id. For example, 23 gives the antivirus icon,
     * while a number with no case of its own, such as 5, gets the signal-boost icon that 9 also
     * uses.
     */
    override fun pageSizeFor(sceneType: Int): Int {
        return when (sceneType) {
            2 -> R.drawable.wifi_icon_scenes_cool_down
            6 -> R.drawable.wifi_icon_scenes_camera_check
            23 -> R.drawable.wifi_icon_scenes_antivirus
            11 -> R.drawable.wifi_icon_scenes_security_check
            24 -> R.drawable.wifi_icon_scenes_short_video_clean
            4 -> R.drawable.wifi_icon_scenes_network_speed
            12 -> R.drawable.wifi_icon_scenes_network_test
            9 -> R.drawable.wifi_icon_scenes_signal_boost
            26 -> R.drawable.wifi_icon_scenes_signal_speed
            14 -> R.drawable.wifi_icon_scenes_network_check
            15 -> R.drawable.wifi_icon_scenes_hot_sharing
            13 -> R.drawable.wifi_icon_scenes_power_speed
            8 -> R.drawable.wifi_icon_scenes_uninstall_clean
            25 -> R.drawable.wifi_icon_scenes_qq_clean
            3 -> R.drawable.wifi_icon_scenes_wechat_clean
            7 -> R.drawable.wifi_icon_scenes_qq_speed
            else -> R.drawable.wifi_icon_scenes_signal_boost
        }
    }

    override suspend fun getHistory(): List<Options>? = null
}
