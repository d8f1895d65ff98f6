package app.wifi.dialog.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.network.WifiState

import app.mvvm.base.BindingListAdapter
import app.network.setDebouncedClickListener
import app.databinding.wifi.WifiStateBaseBinding
import app.wifi.WifiDialogLayouts
import app.util.ByteTransform
import codec.text.StringDecoder

class WifiStateAdapter : BindingListAdapter<WifiState>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder = WifiStateViewHolder(inflater.inflate(
        WifiDialogLayouts.wifi_item_wifi_state, parent, false
    ))

    inner class WifiStateViewHolder(view: View) : BindingViewHolder(view) {

        override fun bindData(data: WifiState) {
            val binding = mBinding as WifiStateBaseBinding
            // Label and action button are chosen by the state's ordinal
            when (data.ordinal) {
                0 -> {
                    binding.stateText.text = ByteTransform.decode(byteArrayOf(), 115)
                    binding.actionButton.visibility = View.GONE
                }

                1 -> {
                    binding.stateText.text = StringDecoder.decode(byteArrayOf(), 154)
                    binding.actionButton.visibility = View.GONE
                }

                2 -> {
                    binding.stateText.text = StringDecoder.decode(byteArrayOf(), 176)
                    binding.actionButton.visibility = View.GONE
                }

                3 -> {
                    binding.stateText.text = ByteTransform.decode(byteArrayOf(), 211)
                    binding.actionButton.text = ByteTransform.decode(byteArrayOf(), 172)
                    binding.actionButton.visibility = View.VISIBLE
                }

                4 -> {
                    binding.stateText.text = StringDecoder.decode(byteArrayOf(), 247)
                    binding.actionButton.visibility = View.GONE
                }

                5 -> {
                    binding.stateText.text = StringDecoder.decode(byteArrayOf(), 247)
                    binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 91)
                    binding.actionButton.visibility = View.VISIBLE
                }

                6 -> {
                    binding.stateText.text = ByteTransform.decode(byteArrayOf(), 235)
                    binding.actionButton.text = ByteTransform.decode(byteArrayOf(), 236)
                    binding.actionButton.visibility = View.VISIBLE
                }

                else -> {
                    binding.stateText.text = StringDecoder.decode(byteArrayOf(), 209)
                    binding.actionButton.visibility = View.GONE
                }
            }
        }

        init {
            setDebouncedClickListener((mBinding as WifiStateBaseBinding).actionButton) { view ->
                appComponentProvider?.onItemClick(
                    view,
                    layoutPosition,
                    adapter.currentList[layoutPosition] as WifiState
                )
            }

        }
    }


}
