package app.base.lib.core.data.db

/** How often and when a dialog under [key] was last shown (RateLimiter's daily limit); createTime 0 = never. */
data class ShowRecord(val key: String, val showCount: Int = 0, val lastShowTime: Long = 0L, val createTime: Long = 0L)
