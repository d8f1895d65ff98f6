/*
 * Supplies the rows of a menu list in a Wi-Fi dialog, one per ParcelConfigItem held by the
 * AppPrefs base adapter. onCreateViewHolder inflates the same item layout for every row, and each
 * WifiMenuViewHolder fills in an icon and a title picked by the item's type. Clicks pass through a
 * debounced listener to onItemClickListener, along with the clicked view, its position and its
 * item.
 */
package app.wifi.dialog.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.mvvm.base.BindingListAdapter as AppPrefs
import app.network.setDebouncedClickListener as setOnClick
import app.wifi.feature.connect.R
import app.databinding.wifi.ImageTextBaseBinding
import app.config.model.ParcelConfigItem
import media.image.loader.ext.loadImage
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringDecoder2

class WifiMenuAdapter : AppPrefs<ParcelConfigItem>() {


    /**
     * The view is inflated with attachToRoot false so that RecyclerView, not the inflater, adds it
     * to the parent.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return WifiMenuViewHolder(inflater.inflate(R.layout.wifi_item_dialog_menu, parent, false))
    }

    inner class WifiMenuViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The listener is set once per holder rather than on each bind. The position is read
            // when the click happens, so a recycled holder reports the row it currently shows.
            itemView.setOnClick { view ->
                val position = layoutPosition
                onItemClickListener?.onItemClick(view, position, adapterItems[position] as ParcelConfigItem)
            }
        }

        /**
         * Both data and mBinding are cast, so any item that is not a ParcelConfigItem, or any
         * other binding type, throws ClassCastException.
         */
        override fun bindData(data: Any) {

            val item = data as ParcelConfigItem
            // Each branch sets both views; a type with no branch sets neither, so the views keep
            // whatever they held before.
            when (item.type) {
                12 -> {
                    (mBinding as ImageTextBaseBinding).iconView.loadImage(R.drawable.wifi_icon_pop_speed_test)
                    (mBinding as ImageTextBaseBinding).titleView.text = StringDecoder.decrypt(byteArrayOf(), 119)
                }
                1007 -> {
                    (mBinding as ImageTextBaseBinding).iconView.loadImage(R.drawable.wifi_icon_pop_disconnect)
                    (mBinding as ImageTextBaseBinding).titleView.text = StringDecoder.decrypt(byteArrayOf(), 170)
                }
                // Unlike the other branches, this one calls TextHelper.decode instead of decrypt,
                // with its own second argument.
                4 -> {
                    (mBinding as ImageTextBaseBinding).iconView.loadImage(R.drawable.wifi_icon_pop_speed_up)
                    // The title is decoded in place: each byte is xor-ed with the one before it
                    val bytes = byteArrayOf()
                    (mBinding as ImageTextBaseBinding).titleView.text = app.util.text.TextHelper.decode(bytes, 104)
                }
                1008 -> {
                    (mBinding as ImageTextBaseBinding).iconView.loadImage(R.drawable.wifi_icon_pop_password_connect)
                    (mBinding as ImageTextBaseBinding).titleView.text = StringDecoder.decrypt(byteArrayOf(), 161)
                }
                11 -> {
                    (mBinding as ImageTextBaseBinding).iconView.loadImage(R.drawable.wifi_icon_pop_security)
                    (mBinding as ImageTextBaseBinding).titleView.text = StringDecoder2.decrypt(byteArrayOf(), 194)
                }
                1005 -> {
                    (mBinding as ImageTextBaseBinding).iconView.loadImage(R.drawable.wifi_icon_pop_hotspot_info)
                    (mBinding as ImageTextBaseBinding).titleView.text = StringDecoder.decrypt(byteArrayOf(), 8)
                }
                1006 -> {
                    (mBinding as ImageTextBaseBinding).iconView.loadImage(R.drawable.wifi_icon_pop_report_fishing)
                    (mBinding as ImageTextBaseBinding).titleView.text = StringDecoder.decrypt(byteArrayOf(), 56)
                }
                9 -> {
                    (mBinding as ImageTextBaseBinding).iconView.loadImage(R.drawable.wifi_icon_pop_signal_boost)
                    (mBinding as ImageTextBaseBinding).titleView.text = StringDecoder.decrypt(byteArrayOf(), 203)
                }
            }
        }
    }
}
