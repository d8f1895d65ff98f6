/*
 * Saves each toggle in the view model's flags, keyed by the item's media id, then refreshes the
 * adapter's selected size.
 */
package app.cleanup.point.adapter

import android.widget.CompoundButton

internal class CheckedChangeListener(val adapter : AppManagerAdapter , val position : Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView : CompoundButton , isChecked : Boolean) {
        // The position is fixed when the listener is made, so it must still match that item's
        // index in items when the event fires.
        adapter.viewModel.flags[adapter.items.elementAt(position).mediaId] = isChecked
        adapter.refreshSelectedSize()
    }

}
