/*
 * Binds each new settings value to the fragment's clean adapter, then refreshes the fragment's
 * clean container folder by folder. Folders of type 1 are graded by their id: the top grade
 * reports an event and shows only the title, while other grades rebuild the page list and pass it
 * to a CleanListUpdater. Other folders with a type go to updateItemsByType.
 */
package app.clean.observer

import android.view.View
import androidx.lifecycle.Observer
import app.util.text.TextHelper as ByteStrings
import app.analytics.event.EventTracker
import app.feed.link.MediaItem2
import app.feed.link.Settings2
import app.model.PageConfig
import app.util.text.TextHelper as StringDecoder
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper

class CleanResultObserver<T>(val fragment: TxCleanFragment) : Observer<T> {

    override fun onChanged(settings: T) {
        val adapter = TxCleanFragment.getCleanAdapter(fragment)
        // The unchecked cast throws ClassCastException if the value is not Settings2, and
        // adapter!! throws if the fragment has no adapter.
        val it = settings as Settings2
        adapter!!.bindSettings(adapter.listContainer, it)

        it.collection?.folders?.forEach { folder ->
            if (folder.type != null && folder.type == 1) {
                val dupliContain = TxCleanFragment.getCleanContainer(fragment)
                val select = CleanListUpdater(this)

                dupliContain.apply {
                    // Grade by size
                    val level = when {
                        // The thresholds are 1,024,000 and 52,428,800; for example, an id of
                        // 2,000,000 fails the first test, passes the second and grades Health.
                        folder.id < 1024 * 1000 -> TxUiHelper.GRADE.Perfect
                        folder.id < 1024 * 1024 * 50 -> TxUiHelper.GRADE.Health
                        else -> TxUiHelper.GRADE.Warn
                    }
                    when (level) {
                        TxUiHelper.GRADE.Perfect -> {
                            val eventv = ByteStrings.decrypt(byteArrayOf(), 163)
                            // The container's itemType picks the sub-value: 2 and 4 each map to
                            // their own decoded string, and anything else gets a default.
                            val sub = when (itemType) {
                                2 -> ByteStrings.decrypt(byteArrayOf(), 209)
                                4 -> StringDecoder.decode(
                                    byteArrayOf(),
                                    217
                                )

                                else -> StringDecoder.decode(byteArrayOf(), 97)
                            }

                            EventTracker.reportWithValue(eventv, sub)
                            binding.container.visibility = View.GONE
                            binding.title.visibility = View.VISIBLE
                        }

                        else -> {
                            binding.container.visibility = View.VISIBLE
                            binding.title.visibility = View.GONE
                            // Cleared first so pages never pile up across calls; with several
                            // type-1 folders, the last one processed wins.
                            items.clear()
                            // Groups keep first-seen order, and each becomes one page whose size
                            // sums its items, so sizes 300 and 700 give 1000.
                            folder.items?.groupBy { it.width }?.forEach {
                                val type = it.key
                                val title = when (type) {
                                    1 -> secondaryOptionId?.title
                                    4 -> secondaryOptionId?.action
                                    else -> secondaryOptionId?.extra
                                }

                                val fileList = ArrayList<MediaItem2>()
                                var size = 0L
                                it.value.forEach { item ->
                                    size += item.size
                                    fileList.add(item)
                                }
                                val page = PageConfig(false, title ?: "", size, fileList)
                                items.add(page)
                            }

                            // The list is set before the updater runs and before
                            // notifyDataSetChanged, so both see the new pages.
                            primaryAdapter.items = items
                            select.invoke(items)
                            primaryAdapter.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // return@forEach skips only this folder when its type is null, and the loop goes
                // on with the next one.
                TxCleanFragment.getCleanContainer(fragment).updateItemsByType(folder.type ?: return@forEach, folder)

            }

        }

    }


}
