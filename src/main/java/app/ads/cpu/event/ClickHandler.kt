/*
 * Runs when an item is bound. If the item's title equals one fixed looked-up string, it broadcasts
 * an event that carries the item's header. It then passes the view either to the CpuAdData click
 * hooks or to fallbackHandler.
 */
package app.ads.cpu.event

import android.view.View
import app.chapter.pager.ChapterItem
import app.chapter.pager.ItemBinder
import app.chapter.pager.ItemModel
import app.net.util.EventDispatcher

/**
 * 点击事件处理器, 处理 ad 点击回调, 其余交给 fallbackHandler
 */
class ClickHandler(val fallbackHandler: ItemBinder?) : ItemBinder {
    override fun bind(item: ItemModel, view: View?) {
        if (item.title == ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 214)) {
            val eventData = LinkedHashMap<String, String>()
            eventData[OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 213)] = item.header.toString()
            EventDispatcher.broadcast(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 236), eventData)
        }

        // Only ChapterItem details and CpuAdItem data are checked here; any other item gives null
        // and goes to the fallback, which does nothing when it is null.
        val adData = when (item) {
            is ChapterItem -> item.detail
            is CpuAdItem -> item.data
            else -> null
        }

        if (adData is CpuAdData) {
            adData.clickCallback?.accept(view)
            adData.cpuData.handleClick(view)
        } else {
            fallbackHandler?.bind(item, view)
        }
    }
}
