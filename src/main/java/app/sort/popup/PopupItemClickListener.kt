/*
 * Handles a tap on a sort popup entry: it sets the entry key as the popup title, flags only the
 * entries whose key equals it, runs the entry's action, refreshes the list and closes the popup.
 */
package app.sort.popup

import android.view.View
import app.mvvm.listener.OnItemClickListener
import app.model.Entry
import com.vellafen.module.widget.SortPopWindow

class PopupItemClickListener(val popWindow: SortPopWindow) : OnItemClickListener<Any> {
    override fun onItemClick(
        view: View,
        position: Int,
        item: Any
    ) {
        // The cast throws if the adapter passes anything other than an Entry.
        val entry = item as Entry
        popWindow.title = entry.key
        (popWindow.adapter.items as List<Entry>).forEach { sp ->
            sp.flagged = popWindow.title == sp.key
        }
        // The action runs after the flags are updated and before the refresh and dismiss.
        entry.values.invoke()
        popWindow.adapter.notifyDataSetChanged()
        popWindow.dismiss()
    }
}
