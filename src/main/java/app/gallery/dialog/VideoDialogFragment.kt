package app.gallery.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ImageSizeHelper
import app.base.dialog.BaseDialogFragment
import app.gallery.ui.CleanupLayouts
import app.media.binding.VideoViewBinding

class VideoDialogFragment(videoPath: String) : BaseDialogFragment() {
    private val videoPath = videoPath
    private var _binding: VideoViewBinding? = null
    val binding: VideoViewBinding get() = _binding!!

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        _binding =
            DataBindingUtil.inflate(
                inflater, CleanupLayouts.cleanupx_dialog_video, group, false
            )
        binding.videoView.setVideoPath(videoPath)
        binding.videoView.setOnPreparedListener(VideoStartListener(binding.videoView))
        binding.videoView.setOnErrorListener(DismissErrorListener(this))
        binding.videoView.setOnClickListener(StopPlaybackClickListener(this))
        binding.videoView.setOnCompletionListener(PlaybackCompletionListener(this))
        return binding
    }

    override fun getDialogWidth(): Int {
        return ImageSizeHelper.getWidth()
    }

    override fun getDialogHeight(): Int {
        return ImageSizeHelper.getHeight()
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

    companion object
}
