package app.gallery.dialog

import android.media.MediaPlayer
import android.widget.VideoView

/**
 * Starts playback of the given VideoView once its media player reports that it is prepared.
 */
class VideoStartListener(val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        videoView.start()
    }

}
