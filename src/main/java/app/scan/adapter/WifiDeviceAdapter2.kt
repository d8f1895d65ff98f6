/*
 * Lists ParcelableStringPair items in rows inflated from the Wi-Fi device layout. Each row's text
 * view shows only the pair's value.
 */
package app.scan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.scenes.R.layout as LayoutIds
import app.scenes.databinding.WifiDeviceBinding
import app.scenes.model.ParcelableStringPair

class WifiDeviceAdapter2 : BindingListAdapter<ParcelableStringPair>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val itemView =
            inflater.inflate(LayoutIds.scenes_item_wifi_device, parent, false)
        return WifiDeviceViewHolder(itemView)
    }

    inner class WifiDeviceViewHolder(itemView: View) : BindingViewHolder(itemView) {
        override fun bindData(data: Any) {
            // After this cast, binding can be used as WifiDeviceBinding on the next line. Data
            // that is not a ParcelableStringPair throws ClassCastException.
            binding as WifiDeviceBinding
            binding.textView.text = (data as ParcelableStringPair).value
        }
    }

}
