/*
 * Dismisses the video dialog on any playback error, returning false so the error counts as
 * unhandled.
 */
package app.gallery.dialog

import android.media.MediaPlayer

class DismissErrorListener(val dialog: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }

}
