/*
 * Handles a click that asks the user to confirm deleting the selected media items. It reads the
 * selection from the SelectionManager singleton and the fragment's model, records a click event,
 * then shows a NormalDialogFragment. The confirm callback deletes items through
 * DocumentCleanFragment and updates the model, the EventBus and the selection. The close callback
 * only records a cancel event. Both callbacks run later, when the user answers, so they read the
 * model count again instead of reusing the value read at click time.
 */
package app.media.clean.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.analytics.event.EventTracker
import app.net.util.EventDispatcher
import app.clean.selection.SelectionManager
import app.sort.model.SortItem
import app.feed.link.MediaItem2
import app.util.text.TextHelper as EventHelper
import app.util.text.TextHelper as ByteDecoder
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus

class ConfirmDeleteClickListener(val fragment: DocumentCleanFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
            val selectItems: ArrayList<MediaItem2> = SelectionManager.instance.selectedList
            // With an empty selection, nothing is tracked and no dialog appears.
            if (selectItems.isEmpty()) return

            // The count picks one of three labels: 2, 4, or any other value, which falls to the
            // else branch.
            val type = DocumentCleanFragment.getModel(fragment).count
            val typeEvent = when (type) {
                2 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 209)
                4 -> ByteDecoder.decode(byteArrayOf(), 217)
                else -> ByteDecoder.decode(byteArrayOf(), 97)
            }

            // 点击按钮埋点
            val params = EventHelper.newParams(byteArrayOf(), 198, typeEvent)
            params.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 244), typeEvent)
            EventHelper.track(byteArrayOf(), 222, EventTracker.instance, params)

            val activity = fragment.requireActivity()

            // Runs only when the user confirms. After the loop, the selected items are removed
            // from the selection list, and that list is set on selectedLiveData.
            val confirmCallback: () -> Unit = {
                // 点击删除埋点
                val deleteType = DocumentCleanFragment.getModel(fragment).count
                val deleteTypeEvent = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 3)
                val deleteTypeTitle = when (deleteType) {
                    2 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 209)
                    4 -> ByteDecoder.decode(byteArrayOf(), 217)
                    else -> ByteDecoder.decode(byteArrayOf(), 97)
                }
                // 点击删除埋点
                EventDispatcher.instance.onEvent(deleteTypeEvent, deleteTypeTitle)

                // 界面上删除的逻辑
                selectItems.forEach { item ->
                    if (!DocumentCleanFragment.deleteItem(fragment, item)) return@forEach
                    // An item whose deletion returns false is skipped. A deleted item is removed
                    // from the category only while it is still in its items, so it cannot shrink
                    // the category twice.
                    if (DocumentCleanFragment.getModel(fragment).category?.items?.contains(item) == true) {
                        (DocumentCleanFragment.getModel(fragment).category?.items as MutableCollection<MediaItem2>).remove(item)
                        DocumentCleanFragment.getModel(fragment).category?.apply {
                            // The category id is lowered by the item's size, for example 500 minus
                            // 120 gives 380. Setting categories afterwards pushes the changed
                            // category to its observers.
                            id = DocumentCleanFragment.getModel(fragment).category?.id!! - item.size
                        }
                        // 刷新界面 数据更新
                        DocumentCleanFragment.getModel(fragment).categories.setValue(DocumentCleanFragment.getModel(fragment).category)
                    }
                    // Posted once for each deleted item, whether or not it was in the category's
                    // items.
                    EventBus.getDefault().post(
                        SortItem(
                            4,
                            DocumentCleanFragment.getModel(fragment).category!!
                        )
                    )
                }
                // 内存中删除记录
                val selectionManager = SelectionManager.instance
                selectionManager.selectedList.removeAll(selectItems)
                selectionManager.selectedLiveData.setValue(selectionManager.selectedList)
            }

            // Runs when the dialog is closed without confirming and changes no data.
            val closeCallback: () -> Unit = {
                // 点击取消埋点
                val cancelType = DocumentCleanFragment.getModel(fragment).count
                val cancelTypeEvent = ByteDecoder.decode(byteArrayOf(), 114)
                val cancelTypeTitle = when (cancelType) {
                    2 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 209)
                    4 -> ByteDecoder.decode(byteArrayOf(), 217)
                    else -> ByteDecoder.decode(byteArrayOf(), 97)
                }
                // 点击取消埋点
                EventDispatcher.instance.onEvent(cancelTypeEvent, cancelTypeTitle)
            }

            val msg = SpannableStringBuilder()
            msg.append(ByteDecoder.decode(byteArrayOf(), 206))

            var dialog = NormalDialogFragment.newInstance(NormalDialogFragment.DialogBean(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 9),
                msg,
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 249),
                ByteDecoder.decode(byteArrayOf(), 173),
                confirmCallback,
                closeCallback
            ))
            // The dialog uses the activity's fragment manager, not the fragment's child manager.
            dialog.show(activity.supportFragmentManager, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 48))
        }

    }
