/*
 * Reacts to taps on gallery items by logging an event and moving the screen's selection to the
 * tapped position.
 */
package app.gallery.ui

import android.view.View
import app.core.text.codec.impl.StringCodec
import app.gallery.mvvm.adapter.AdapterBinder
import app.track.Track
import app.net.util.EventDispatcher
import ui.gallery.screen.GalleryScreen

class GalleryItemBinder(
    val gallery: GalleryScreen
) : AdapterBinder.OnItemClickListener<Track> {

    override fun onItemClick(
        view: View,
        position: Int,
        item: Track,
    ) {
        val state = gallery.state

        // Re-tapping the item already selected is ignored, so it neither logs nor reselects.
        if (state.selectedIndex != position) {
            EventDispatcher.instance.log(
                StringCodec.decode(ByteArray(0), 49)
            )
            gallery.selectItem(position)
        }
    }
}
