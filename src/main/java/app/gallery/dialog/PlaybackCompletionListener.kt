/*
 * When playback finishes, suspends the dialog's VideoView to release its player, then dismisses
 * the dialog.
 */
package app.gallery.dialog

import android.media.MediaPlayer

class PlaybackCompletionListener(val dialog: VideoDialogFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
