package app.weather.city

import android.view.View
import app.base.network.entity.record.CityRecord
import app.mvvm.listener.OnItemLongClickListener

/**
 * Long-click listener for the city list items.
 *
 * Activates the edit mode when a long click is detected.
 */
class EditModeLongClickListener(val owner: CityManagementOwner) : OnItemLongClickListener<CityRecord> {

    /**
     * Handles long click events on items.
     *
     * Activates the edit mode when a long click is detected.
     *
     * @param view The clicked view.
     * @param position The position of the item in the list.
     * @param item The item instance representing the city.
     * @return always `true`, the long click is consumed.
     */
    override fun onItemLongClick(view: View, position: Int, item: CityRecord): Boolean {
        // Every long click turns both on, whichever item was pressed; repeating it while already
        // editing sets the same values again.
        owner.fragment.setEditMode(true)
        owner.fragment.setDeleteVisible(true)
        return true
    }
}
