package app.config.model

/**
 * 单个配置项。
 */
data class ConfigItem(
    val predicate: Int,
    val type: Int,
    var state: Long = 0L,
    var flags: Int = 0,
    var version: Int = 0
)
