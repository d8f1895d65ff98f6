/*
 * Shows a dialog the size of the screen that plays one video, whose path is stored in the fragment
 * arguments. createBinding inflates the layout, gives the path to the VideoView and attaches its
 * listeners: playback starts once the video is prepared, and an error or the end of playback
 * dismisses the dialog. Playback pauses when the fragment pauses, and is stopped and suspended
 * when the view is destroyed.
 */
package app.gallery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ImageSizeHelper
import app.base.core.common.dialog.BaseDialogFragment
import app.cleanup.gallery.R
import app.media.binding.VideoViewBinding

class VideoDialogFragment() : BaseDialogFragment() {
    /**
     * The path goes into arguments rather than a field, so an instance rebuilt through the
     * no-argument constructor can still read it.
     */
    constructor(videoPath: String) : this() {
        arguments = Bundle().apply { putString(VIDEO_PATH, videoPath) }
    }

    private val videoPath: String? get() = arguments?.getString(VIDEO_PATH)
    private var _binding: VideoViewBinding? = null
    val binding: VideoViewBinding get() = _binding!!

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        _binding =
            DataBindingUtil.inflate(
                inflater, R.layout.cleanupx_dialog_video, group, false
            )
        binding.videoView.setVideoPath(videoPath)
        binding.videoView.setOnPreparedListener(VideoStartListener(binding.videoView))
        binding.videoView.setOnErrorListener(DismissErrorListener(this))
        binding.videoView.setOnClickListener(StopPlaybackClickListener(this))
        binding.videoView.setOnCompletionListener(PlaybackCompletionListener(this))
        return binding
    }

    override fun getDialogWidth(): Int {
        return ImageSizeHelper.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return ImageSizeHelper.getScreenHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    companion object {
        private const val VIDEO_PATH = "video_path"
    }
}
