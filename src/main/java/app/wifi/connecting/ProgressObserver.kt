/*
 * Pushes each observed Float progress value into the dialog's loading bar, truncated to an int.
 */
package app.wifi.connecting

import androidx.lifecycle.Observer

internal class ProgressObserver<T>(private val viewModel: ConnectingDialogFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val progress = t as Float
        val loadingBar = viewModel.binding.loadingBar
        loadingBar.progress = progress.toInt()
    }
}
