/*
 * Keeps the scanned MediaItem2 list, sums its sizes into an observable total, and builds a
 * SceneRecord of PendingAction steps. Each step waits 700 ms and then pushes one subset of the
 * list to ItemRegistry. The steps read items when they run, not when they are built, so a later
 * setItems call changes what they send.
 */
package app.junk.viewmodel

import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as StringDecoder
import app.log2.LogUtils
import app.feed.link.MediaItem2
import app.mvvm.base.ViewModelBase
import app.registry.items.ItemRegistry
import app.scenes.model.PendingAction
import app.scenes.model.SceneRecord
import kotlinx.coroutines.delay
import app.util.text.TextHelper as StringDecoder2

/**
 * JunkViewModel（垃圾清理页面视图数据）
 * 职责：
 * 1. 维护当前扫描出的所有垃圾列表 (items)
 * 2. 维护总待删除空间 (totalSizeData)
 * 3. 提供 buildJunkSection，根据当前有无数据生成专属的 SceneRecord 切片
 */
class JunkViewModel : ViewModelBase() {
    var items: List<MediaItem2>? = null
        private set
    
    // 暴露给外部观察的总大小
    val totalSizeData = LiveValue<Long>()
    var totalSize: Long = 0L

    /**
     * The total is reset before summing, so repeated calls do not pile up, and a null list gives
     * 0; sizes 10 and 25 give 35, posted once after the loop.
     */
    fun setItems(list: List<MediaItem2>?) {
        items = list
        totalSize = 0L
        list?.forEach {
            totalSize += it.size
            LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 22) + totalSize + StringDecoder2.decode(byteArrayOf(), 107) + it.size)
        }
        // LiveData's setValue must run on the main thread.
        totalSizeData.setValue(totalSize)
    }

    /**
     * 构造出专属于垃圾清理页面的 SceneRecord 结构，
     * 内含按类型刷新条目的子任务。
     */
    fun buildJunkSection(): SceneRecord {
        val actions = ArrayList<PendingAction>()
        
        // 列表为空时额外添加一个动作
        if (items.isNullOrEmpty()) {
            actions.add(PendingAction(StringDecoder2.decode(byteArrayOf(), 142)) {
                delay(700)
                true
            })
        }
        
        // 无论如何，都塞入几个按类型刷新的子项任务
        actions.add(PendingAction(StringDecoder2.decode(byteArrayOf(), 82)) {
            delay(700)
            val mediaItems = filterItemsByType(1)
            ItemRegistry.getInstance().refreshItem(1, mediaItems)
            true
        })
        actions.add(PendingAction(StringDecoder2.decode(byteArrayOf(), 151)) {
            delay(700)
            val mediaItems = filterItemsByType(4)
            ItemRegistry.getInstance().refreshItem(4, mediaItems)
            true
        })
        actions.add(PendingAction(StringDecoder2.decode(byteArrayOf(), 11)) {
            delay(700)
            val mediaItems = filterItemsByType(0)
            ItemRegistry.getInstance().refreshItem(0, mediaItems)
            true
        })

        return SceneRecord(StringDecoder2.decode(byteArrayOf(), 101), "", actions)
    }

    /**
     * Matches on width, so type 4 keeps entries whose width equals 4; the result is a new list,
     * empty when items is null.
     */
    private fun filterItemsByType(type: Int): MutableList<MediaItem2> {
        val mediaItems = mutableListOf<MediaItem2>()
        items?.forEach {
            if (type == it.width) {
                mediaItems.add(it)
            }
        }
        return mediaItems
    }

    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 37)
        }
    }
}
