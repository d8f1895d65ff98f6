/*
 * Shows each WifiState as a list row with a status label and an optional action button. The
 * adapter inflates one layout per row, and each holder fills it in bindData by switching on the
 * state's ordinal. A tap on the button goes through a debounced listener to the adapter's
 * onItemClickListener, along with the row position and its WifiState.
 */
package app.wifi.dialog.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.network.WifiState

import app.mvvm.base.BindingListAdapter
import app.network.setDebouncedClickListener
import app.databinding.wifi.WifiStateBaseBinding
import app.wifi.R.layout as WifiDialogLayouts
import app.util.text.TextHelper as ByteTransform
import app.util.text.TextHelper as StringDecoder

class WifiStateAdapter : BindingListAdapter<WifiState>() {
    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder = WifiStateViewHolder(inflater.inflate(
        WifiDialogLayouts.wifi_item_wifi_state, parent, false
    ))

    /**
     * Inner, so that the click handler can read the outer adapter's onItemClickListener and
     * adapterItems.
     */
    inner class WifiStateViewHolder(view: View) : BindingViewHolder(view) {

        // Casts data to WifiState, so any other item type throws ClassCastException.
        override fun bindData(data: Any) {
            val binding = mBinding as WifiStateBaseBinding
            // Label and action button are chosen by the state's ordinal
            when ((data as WifiState).ordinal) {
                // Every branch sets the button's visibility, because holders are recycled and a
                // button shown for an earlier item would otherwise stay visible.
                0 -> {
                    binding.stateTv.text = ByteTransform.decode(byteArrayOf(), 115)
                    binding.stateBtn.visibility = View.GONE
                }

                1 -> {
                    binding.stateTv.text = StringDecoder.decode(byteArrayOf(), 154)
                    binding.stateBtn.visibility = View.GONE
                }

                2 -> {
                    binding.stateTv.text = StringDecoder.decode(byteArrayOf(), 176)
                    binding.stateBtn.visibility = View.GONE
                }

                // Only ordinals 3, 5 and 6 show the button, each with its own label; the other
                // states hide it.
                3 -> {
                    binding.stateTv.text = ByteTransform.decode(byteArrayOf(), 211)
                    binding.stateBtn.text = ByteTransform.decode(byteArrayOf(), 172)
                    binding.stateBtn.visibility = View.VISIBLE
                }

                4 -> {
                    binding.stateTv.text = StringDecoder.decode(byteArrayOf(), 247)
                    binding.stateBtn.visibility = View.GONE
                }

                5 -> {
                    // Uses the same label call as ordinal 4, so states 4 and 5 differ only in the
                    // visible button.
                    binding.stateTv.text = StringDecoder.decode(byteArrayOf(), 247)
                    binding.stateBtn.text = StringDecoder.decode(byteArrayOf(), 91)
                    binding.stateBtn.visibility = View.VISIBLE
                }

                6 -> {
                    binding.stateTv.text = ByteTransform.decode(byteArrayOf(), 235)
                    binding.stateBtn.text = ByteTransform.decode(byteArrayOf(), 236)
                    binding.stateBtn.visibility = View.VISIBLE
                }

                else -> {
                    // Covers every ordinal above 6.
                    binding.stateTv.text = StringDecoder.decode(byteArrayOf(), 209)
                    binding.stateBtn.visibility = View.GONE
                }
            }
        }

        // Registered once per holder rather than on each bind, so layoutPosition is read at click
        // time to get the row's current item.
        init {
            setDebouncedClickListener((mBinding as WifiStateBaseBinding).stateBtn) { view ->
                onItemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    adapterItems[layoutPosition] as WifiState
                )
            }

        }
    }


}
