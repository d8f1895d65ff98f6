/*
 * Keeps the uninstall size label in step with the view model's title whenever the observed value
 * changes. The value itself is ignored, and the title is read afresh on each call. A qualifying
 * title becomes the label text; any other title hides the label.
 */
package app.cleanup.ui.appsize

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.View
import androidx.lifecycle.Observer
import app.cleanup.AppManagerActivity
import app.util.text.TextHelper as StringCodec

class EmptyStateListener<T>(
    private val host: AppManagerActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        val hasQuery = !host.viewModel.title.value.equals("", ignoreCase = false)
        // The label shows a non-empty keyword unless it starts with either prefix.
        val showLabel =
            hasQuery and !host.viewModel.title.value?.startsWith(o0oo0Oo.oO0O00O(byteArrayOf(-101, -85), 179))!! and
                !host.viewModel.title.value?.startsWith(StringCodec.decode(byteArrayOf(), 165))!!
        if (showLabel) {
            host.uninstallSizeText.visibility = View.VISIBLE
            host.uninstallSizeText.setText(host.viewModel.title.value)
        } else {
            // GONE rather than INVISIBLE, so the hidden label takes no layout space.
            host.uninstallSizeText.visibility = View.GONE
        }
    }
}
