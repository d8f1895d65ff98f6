/*
 * Shows a full-width bottom dialog where the user picks one of three text scale levels on a seek
 * bar. The seek bar starts at the level from FontScaleManager, and each progress change goes
 * through TextScaleSeekListener, which applies that scale at once. The confirm button applies the
 * current level again and then dismisses. Events are dispatched when the view is created and
 * destroyed. `binding` must be set in createBinding before onViewCreated or the companion's
 * getBinding reads it.
 */
package app.textscale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.common.dialog.BaseDialogFragment
import app.base.ImageSizeHelper as ScreenMetrics
import app.feature.board.main.databinding.QuavilorDialogChooseTextScaleBinding
import app.storage.mmkv.MmkvStore
import app.network.setDebouncedClickListener
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringCipher
import app.util.text.TextHelper as ByteTransform
import app.refresh.fontscale.FontScaleManager

class TextScaleDialog : BaseDialogFragment() {

    /**
     * Assigned only in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: QuavilorDialogChooseTextScaleBinding

    override fun getDialogWidth(): Int {
        return ScreenMetrics.getScreenWidth()
    }

    override fun getGravity(): Int {
        return 81
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = QuavilorDialogChooseTextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 188))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.dispatch(ByteTransform.decode(byteArrayOf(), 191))

        // The listener is attached before the progress is set, so setting a stored level that
        // differs from the current progress runs the listener with fromUser false. That highlights
        // the option and applies the scale without a user event.
        binding.seekBar.setOnSeekBarChangeListener(TextScaleSeekListener(this))
        // A max of 2 gives exactly three positions (0, 1, 2), one for each option view the
        // listener handles.
        binding.seekBar.max = 2
        binding.seekBar.progress = FontScaleManager.getInstance().getScaleLevel()

        binding.confirmButton.setDebouncedClickListener {
            // The progress is read at click time, so the confirmed level is wherever the bar was
            // left.
            val progress = getBinding(this).seekBar.progress
            applyScale(this, progress)
            dismiss()
        }

        // Stores the current epoch milliseconds, replacing the previous value each time the view
        // is created.
        MmkvStore.getInstance().mmkv.encode(
            StringCipher.decode(byteArrayOf(), 129),
            System.currentTimeMillis(),
        )
    }

    companion object {
        init {
            // Decoded at class load; the result is not used.
            StringCipher.decode(byteArrayOf(), 89)
        }

        fun getBinding(dialog: TextScaleDialog): QuavilorDialogChooseTextScaleBinding {
            return dialog.binding
        }

        /**
         * Maps the level through scaleForLevel and writes the result to the manager's scale value.
         */
        fun applyScale(dialog: TextScaleDialog, progress: Int) {
            val fontScaleManager = FontScaleManager.getInstance()
            val scale = fontScaleManager.scaleForLevel(progress)
            fontScaleManager.scale.value = scale
        }
    }
}
