package app.gallery.dialog

import android.view.View

class StopPlaybackClickListener(val host: VideoDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        host.requireBinding().player.stopPlayback()
        host.requireBinding().player.suspend()
        host.dismiss()
    }
}
