/*
 * Holds three ConfigItem lists that SettingsLoader fills from JSON, or sets all empty when loading
 * fails.
 */
package app.config.model

import app.util.text.TextHelper as StringDecoder

/**
 * 配置数据模型，包含三组配置项。
 */
data class ConfigData(
    var A: List<ConfigItem>,
    var B: List<ConfigItem>,
    var C: List<ConfigItem>
) {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 5)
        }
    }
}
