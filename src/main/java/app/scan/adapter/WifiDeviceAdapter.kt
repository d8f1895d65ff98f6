/*
 * Lists ParcelableStringPair items, showing only each pair's value in the row label.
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

class WifiDeviceAdapter : BindingListAdapter<ParcelableStringPair>() {

  inner class DeviceHolder(v: View) : BindingViewHolder(v) {
    /**
     * The item arrives as Any and is cast, so an item of any other type throws ClassCastException
     * here.
     */
    override fun bindData(item: Any) {
      (binding as WifiDeviceBinding).label.text = (item as ParcelableStringPair).value
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    // LayoutIds is an alias for this module's R.layout here.
    return DeviceHolder(inflater.inflate(LayoutIds.scenes_item_wifi_device_detail, parent, false))
    }
}
