/*
 * Handles LiveData events for a WifiApFragment: a progress event posts a decoded string to the
 * view model's finishEvent and replaces the adapter's list with the event's value, while the other
 * event kinds are ignored.
 */
package app.scenes.model.ap.events

import androidx.lifecycle.Observer
import app.common.adapter.BaseListAdapter
import app.common.event.UiEvent
import app.util.text.StringDecoder
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

class WifiApChangeObserver<T>(private val owner: WifiApFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Every emitted value must be a UiEvent, because any other type makes this cast throw a
        // ClassCastException.
        val event = value as UiEvent
        if (event is UiEvent.ProgressEvent) {
            WifiApFragment.viewModelOf(owner).finishEvent.post(StringDecoder.decode(byteArrayOf(), 8))
            (owner.adapterLazy.value as BaseListAdapter).updateList(event.value as List<Nothing>)
        } else if (event is UiEvent.ValueEvent) {
            // no action for this event
        } else if (event is UiEvent.NamedValueEvent) {
            // no action for this event
        }
    }
}
