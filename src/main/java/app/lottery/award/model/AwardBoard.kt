package app.lottery.award.model

/**
 * 奖励列表数据
 * @param timestamp Long 创建时间（毫秒），默认当前时间
 * @param items MutableList<AwardItem> 奖励项列表
 */
data class AwardBoard(var enabled: Boolean = true, var rowCount: Int = 30, var columnCount: Int = 30, var timestamp: Long = System.currentTimeMillis(), var items: MutableList<AwardItem>) {

    /**
     * 奖励项
     * @param type Int 数据类型 1 小红包, 其他 大红包
     * @param current Int 当前数量
     * @param total Int 总量
     * @param available Boolean 按钮是否可用
     */
    data class AwardItem(var type: Int, var current: Int, var total: Int, var available: Boolean)
}
