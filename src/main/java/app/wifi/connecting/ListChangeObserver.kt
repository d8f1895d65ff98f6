/*
 * Redraws item's whole adapter on any change and ignores the posted value.
 */
package app.wifi.connecting

import OooOoo.oo0o00Oo.oo0oOOO_2

class ListChangeObserver<T>(val item: CleanupPointAdapter) : oo0oOOO_2<Int?> {
    override fun onChanged(value: Int?) { item.adapter.notifyDataSetChanged() }
}
