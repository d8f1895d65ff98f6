package app.flow.fragment

import app.ads.config2.RemoteConfig2.Rule
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 用于生成Fragment provider的参数
 *
 * @param info  规则详情
 * @param name  名称
 * @param path  路径
 */
data class Params(
    val info: Rule,
    val name: String,
    val path: String = "",
    val persistent: Boolean = false
) {
    fun toFlowPath(): FlowPath = FlowPath(
        name,
        info.id,
        info.paths ?: emptyList(),
        path
    )
}
