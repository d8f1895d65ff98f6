/*
 * Stops and suspends the dialog's video view before dismissing it, so playback has ended when the
 * dialog closes.
 */
package app.gallery.dialog

import android.view.View

class StopPlaybackClickListener(val host: VideoDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        host.binding.videoView.stopPlayback()
        host.binding.videoView.suspend()
        host.dismiss()
    }
}
