/*
 * Collects five menu lists from the data source, filters each one, then stamps priorities on the
 * items that survive, and pairs them with a day count taken from the session start time. Filtering
 * runs before priority assignment, so removed items never get a priority, and a null list stays
 * null through both steps. The results go into ResultGroup by position, in the order they were
 * fetched.
 */
package app.wifi.data

import app.config.model.ResultGroup
import app.crash.DayDiffCalculator
import app.net.util.AppProxy
import app.scenes.model.SceneConfig
import kotlinx.coroutines.rx3.await

class HomeRepository(val dataSource: app.main.feature.home.data.source.HomeDataSource) {

    /**
     * 获取首页所有模块的数据并进行初步处理
     */
    suspend fun getHomeMenuData(): ResultGroup {
        val fav = filterMenuItems(dataSource.getFavorites())
        val dl = filterMenuItems(dataSource.getDownloads())
        val rec = filterMenuItems(dataSource.getRecommended())
        val hist = filterMenuItems(dataSource.getHistory())
        val recent = filterMenuItems(dataSource.getRecent())

        resolveTypes(fav)
        resolveTypes(dl)
        resolveTypes(rec)
        resolveTypes(hist)
        resolveTypes(recent)

        // Days since the settle date; 0 when it cannot be read
        val penDays = try {
            val cookie = AppProxy.getSessionStartTime()
            val settleDate = cookie.await()
            DayDiffCalculator.daysBetween(settleDate)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        return ResultGroup(
            fav,
            dl,
            rec,
            hist,
            recent,
            penDays
        )
    }

    // Works on a copy: drops interactive items while AppForeground is enabled
    // and refreshes the enabled flag of repeatable items
    private fun <T : SceneConfig> filterMenuItems(list: List<T>?): List<T>? {
        if (list.isNullOrEmpty()) return list

        // Removal goes through this copy's iterator, so the caller's list keeps its size and no
        // concurrent-modification error arises; the items are shared, so changes to enabled reach
        // the originals.
        val result = list.toMutableList()
        val it = result.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item.interactive && AppProxy.isEnabled()) {
                it.remove()
            } else {
                if (item.repeatable) {
                    // A day difference of 0 disables the item; 1 or more enables it.
                    item.enabled = DayDiffCalculator.daysBetween(item.updateTime) >= 1
                }
            }
        }
        return result
    }

    // Sets each item's priority from its type
    private fun <T : SceneConfig> resolveTypes(list: List<T>?) {
        if (list.isNullOrEmpty()) return

        list.forEach {
            val item = it
            // Items of the same type get the same priority.
            val p = dataSource.pageSizeFor(item.type)
            item.priority = p
        }
    }
}
