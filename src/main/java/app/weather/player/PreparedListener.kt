/*
 * When a MediaPlayer finishes preparing, starts the player held in the host's started field.
 */
package app.weather.player

import android.media.MediaPlayer
import audio.media.player.PlayerHost

class PreparedListener(mplayer: PlayerHost) : MediaPlayer.OnPreparedListener {


    val host : PlayerHost

    init {
        host = mplayer;
    }

    override fun onPrepared(mp : MediaPlayer) {
        // Throws NullPointerException if started is still null when preparation ends.
        host.started!!.start()
    }
}
