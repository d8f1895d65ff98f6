/*
 * Shows a list of ToolItem entries as menu tiles in a RecyclerView. onCreateViewHolder inflates
 * the tile layout and wraps it in a ToolViewHolder. The holder's init registers a debounced click
 * that passes the view, position and item to onItemClickListener when one is set. bindData loads
 * the icon from the item's priority, then picks a title and background colour by its type code,
 * with a fallback for unknown codes. Type 511 also swaps the icon based on
 * TorchController.torchEnabled.
 */
package app.cleanup.scenes.ui.main.tools.menu.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.network.setDebouncedClickListener
import app.mvvm.base.BindingListAdapter
import app.cleanup.scenes.R
import app.scenes.databinding.ToolItemBinding
import app.tools.model.ToolItem
import app.tools.menu.torch.TorchController
import app.util.text.TextHelper as StringCodec
import media.image.loader.ext.loadImage
import app.util.text.TextHelper as StringDecryptor

class CleanupPointAdapter : BindingListAdapter<ToolItem>() {


    /**
     * attachToRoot is false because RecyclerView attaches item views itself, and a view that
     * already has a parent cannot be added again.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false)
        return ToolViewHolder(view)
    }

    inner class ToolViewHolder(view: View) : BindingViewHolder(view) {
        /**
         * Casts the base holder's mBinding on every access, so a layout whose binding is not
         * ToolItemBinding fails here with a ClassCastException.
         */
        private val itemBinding: ToolItemBinding
            get() = mBinding as ToolItemBinding

        init {
            view.setDebouncedClickListener { v ->
                onItemClickListener?.let {
                    // The position is read when the click happens, not when the holder is bound,
                    // so the item is looked up by the tile's current layout position.
                    val position = layoutPosition
                    it.onItemClick(v, position, adapter.items[position] as ToolItem)
                }
            }
        }

        override fun bindData(data: Any) {
            val toolItem = data as ToolItem
           // Every branch keeps this priority image except 511, which may replace it.
           itemBinding.ivIcon.loadImage(toolItem.priority)
            when (toolItem.type) {
                111 -> {
                    itemBinding.tvTitle.text =StringCodec.decode(byteArrayOf(),48)
                    // Color.parseColor throws IllegalArgumentException unless the text is a colour
                    // it accepts, such as #RRGGBB or #AARRGGBB.
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(),72)))
                }
                211 ->{
                    itemBinding.tvTitle.text =StringCodec.decode(byteArrayOf(),203)
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),249)))
                }
                311 ->{
                    itemBinding.tvTitle.text =StringCodec.decode(byteArrayOf(),51)
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(),86)))
                }
                411->{
                    itemBinding.tvTitle.text =StringCodec.decode(byteArrayOf(),168)
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),41)))
                }
                511->{
                    itemBinding.tvTitle.text =StringDecryptor.decrypt(byteArrayOf(),95)
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(),39)))
                    // flash
                    if (TorchController.torchEnabled){
                        itemBinding.ivIcon.loadImage(toolItem.priority)
                    }else {
                        itemBinding.ivIcon.loadImage(R.drawable.cleanup_icon_tools_flashlight_close)
                    }
                }
                611->{
                    itemBinding.tvTitle.text =StringDecryptor.decrypt(byteArrayOf(),236)
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),223)))
                }
                711->{
                    itemBinding.tvTitle.text =StringCodec.decode(byteArrayOf(),193)
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(),115)))

                }

                811->{
                    itemBinding.tvTitle.text =StringDecryptor.decrypt(byteArrayOf(),32)
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),67)))
                }
                else -> {
                    itemBinding.tvTitle.text =StringDecryptor.decrypt(byteArrayOf(),2)
                    itemBinding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),173)))
                }
            }
        }
    }
}
