/*
 * Pushes each new device list into the dialog's sharedViewModel adapter and redraws it. When the
 * helper lookup on the RecyclerView returns null, that adapter is attached first.
 */
package app.wifi.connecting

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import app.config.model.ConfigEntry
import app.util.text.TextHelper as ByteDecoding

class DeviceListObserver<T>(
    private val viewModel: ConnectingDialogFragment
): Observer<T> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: T) {
        val deviceList = value as List<ConfigEntry>
        val recyclerView = viewModel.binding.itemList
        if (ByteDecoding.getRecyclerAdapterFromBytes(byteArrayOf(), 141, recyclerView) == null) {
            recyclerView.adapter = viewModel.sharedViewModel
        }
        viewModel.sharedViewModel.items = deviceList
        // The whole list is redrawn because no per-item change is computed.
        viewModel.sharedViewModel.notifyDataSetChanged()
    }

}
