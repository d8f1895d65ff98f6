package app.clean.observer

import app.feed.link.MediaItem2
import app.junk.clean.Callback2

class CleanListCallback : Callback2 {

    override fun onResult(allSize: Long, list: MutableList<MediaItem2>) {
        // The result is not used here.
    }

}
