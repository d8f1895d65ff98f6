/*
 * Reads a JSON string from the MMKV store, parses it with Gson into ConfigData and caches it. The
 * read and parse run once per loader, on first access to config, and shared builds the loader
 * itself only when first used.
 */
package app.config.loader

import android.util.Log
import app.util.text.TextHelper as ByteTransform
import app.config.model.ConfigData
import app.storage4.MmkvStore
import app.util.text.TextHelper as StringDecoder
import com.google.gson.Gson

/**
 * 延迟加载的 JSON 配置访问器。
 *
 * 配置文本存于 MMKV，使用 Gson 按需解析。
 *
 * API 概览:
 *   SettingsLoader.shared.value.config -> ConfigData
 */
class SettingsLoader(
) {
    @JvmField
    val configLazy = lazy { loadConfig() }

    companion object {
        @JvmField
        val shared = lazy { SettingsLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 172)
        }
    }

    /** 便捷方式获取已加载的配置，无需手动调用 loadConfig。 */
    val config: ConfigData
        get() = configLazy.value

    /** 从 MMKV 读取 JSON 并返回空安全的配置。 */
    private fun loadConfig(): ConfigData {
        val json = MmkvStore.instance.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 91), "")
        Log.i(ByteTransform.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 176) + json)
        val parsed = try {
            Gson().fromJson(json, ConfigData::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        // A missing key, empty text (for which Gson returns null) or a caught parse error all end
        // here in a ConfigData with three empty lists.
        return parsed ?: ConfigData(ArrayList(), ArrayList(), ArrayList())
    }
}
