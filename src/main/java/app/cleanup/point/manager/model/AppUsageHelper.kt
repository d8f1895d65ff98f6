package app.cleanup.point.manager.model

import android.app.usage.UsageStatsManager
import android.content.Context

/** When a package was last used, from the usage stats of the past year; null when there is no record. */
object AppUsageHelper {
    fun lastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        return manager.queryAndAggregateUsageStats(now - 365L * 24 * 60 * 60 * 1000, now)[packageName]?.lastTimeUsed
    }
}
