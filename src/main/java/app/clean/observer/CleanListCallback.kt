package app.clean.observer

import app.feed.link.MediaItem2
import app.junk.clean.DeleteTask.Callback2

class CleanListCallback : Callback2 {

    override fun onResult(allSize: Long, list: List<MediaItem2>) {
        // The result is not used here.
    }

}
