/*
 * Holds the junk groups and derives the flat row list and the selected byte total from them. The
 * click listeners change flags on the groups and then call the rebuild.
 */
package app.junk.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import app.feed.link.MediaItem2
import app.scenes.model.SceneGroup
import app.mvvm.base.ViewModelBase

/**
 * 垃圾详情视图模型
 *
 */
class JunkDetailViewModel : ViewModelBase() {

    /**
     * Filled by callers, and read on each rebuild.
     */
    val junkGroups: MutableList<SceneGroup> by lazy { mutableListOf() }

    val totalSize = MutableLiveData<Long>()


    // 扁平化的 item 列表
    val junkItems = MutableLiveData<List<Any>>()

    /**
     * 计算给定媒体文件列表的总大小。
     * @param items 媒体文件列表
     * @return 总大小
     */
    fun sumSizes(items: List<MediaItem2>): Long = items.sumOf { it.size }


    /**
     * 根据当前分组的展开状态和子项的启用状态，重算总大小并更新列表数据。
     */
    fun recalculateTotals() {
        // 构建新的展示项列表
        val newItems = mutableListOf<Any>()
        // The total counts enabled children in every group, pinned or not. Example: an unpinned
        // group with enabled 10 and disabled 5 adds only its own row to the list and 10 to the
        // total.
        var total = 0L

        // 拼装分组与子项，并统一累加实际选中文件大小
        junkGroups.forEach { group ->
            // 加入分组项
            newItems += group
            group.items?.let { items ->
                if (group.pinned) {
                    newItems.addAll(items)
                }
                items.forEach { item ->
                    if (item.enabled) {
                        total += item.source.size
                    }
                }
            }
        }

        // 更新 LiveData 触发 UI 刷新
        junkItems.postValue(newItems)
        // postValue lets this run off the main thread. Values posted close together may collapse
        // into the latest one.
        totalSize.postValue(total)
    }

    companion object {
        // 类加载时解码一次字符串常量
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 18)
        }
    }
}
