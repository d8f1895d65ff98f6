/*
 * Keeps three option views in step with the seek bar and applies the matching text scale on every
 * progress change. Each callback clears all three selections, then selects the one for progress 0,
 * 1 or 2. It dispatches an event only when the user made the change. Any other progress leaves
 * nothing selected but still applies the scale.
 */
package app.textscale.dialog

import android.widget.SeekBar
import app.textscale.dialog.TextScaleDialog.Companion.applyScale
import app.textscale.dialog.TextScaleDialog.Companion.getBinding
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringCipher
import app.util.text.TextHelper as ByteTransform

class TextScaleSeekListener(
    private val dialog: TextScaleDialog,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Clearing all three first means at most one option stays selected after the when block.
        getBinding(dialog).smallOption.isSelected = false
        getBinding(dialog).normalOption.isSelected = false
        getBinding(dialog).largeOption.isSelected = false
        when (progress) {
            0 -> {
                getBinding(dialog).smallOption.isSelected = true
                if (fromUser) {
                    EventDispatcher.dispatch(ByteTransform.decode(byteArrayOf(), 11))
                }
            }
            1 -> {
                getBinding(dialog).normalOption.isSelected = true
                if (fromUser) {
                    EventDispatcher.dispatch(ByteTransform.decode(byteArrayOf(), 167))
                }
            }
            2 -> {
                getBinding(dialog).largeOption.isSelected = true
                if (fromUser) {
                    EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 131))
                }
            }
        }
        // This runs for programmatic changes too, so dragging previews the scale before confirm.
        applyScale(dialog, progress)
    }

    /**
     * Nothing is needed at drag start or end, because all work happens in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
