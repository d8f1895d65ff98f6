package app.config.model

/**
 * 带类型与标签的配置条目。
 */
data class ConfigEntry(
    var sameCount: Int = 0,
    val type: Int,
    val itemLabel: String,
    var customFlag: Int = 1
)
