package app.cleanup.scenes.ui.main.tools.menu.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cleanup.common.ext.setDebouncedClickListener
import app.mvvm.base.BindingListAdapter
import app.cleanup.scenes.R
import app.scenes.databinding.ToolItemBinding
import app.tools.model.ToolItem
import app.tools.menu.torch.TorchController
import app.strings.codec.core.impl.StringCodec
import media.image.loader.ext.loadImage
import strguard.runtime.StringDecryptor

class CleanupPointAdapter : BindingListAdapter<ToolItem>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false)
        return ToolViewHolder(view)
    }

    inner class ToolViewHolder(view: View) : BindingViewHolder(view) {
        private val binding: ToolItemBinding
            get() = mBinding as ToolItemBinding

        init {
            view.setDebouncedClickListener { v ->
                appComponentProvider?.let {
                    val position = layoutPosition
                    it.onItemClick(v, position, adapter.items()[position] as ToolItem)
                }
            }
        }

        override fun bindData(data: Any) {
            val toolItem = data as ToolItem
           binding.ivIcon.loadImage(toolItem.priority)
            when (toolItem.type) {
                111 -> {
                    binding.tvTitle.text =StringCodec.decode(byteArrayOf(),48)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(),72)))
                }
                211 ->{
                    binding.tvTitle.text =StringCodec.decode(byteArrayOf(),203)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),249)))
                }
                311 ->{
                    binding.tvTitle.text =StringCodec.decode(byteArrayOf(),51)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(),86)))
                }
                411->{
                    binding.tvTitle.text =StringCodec.decode(byteArrayOf(),168)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),41)))
                }
                511->{
                    binding.tvTitle.text =StringDecryptor.decrypt(byteArrayOf(),95)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(),39)))
                    // flash
                    if (TorchController.torchEnabled){
                        binding.ivIcon.loadImage(toolItem.priority)
                    }else {
                        binding.ivIcon.loadImage(R.drawable.cleanup_icon_tools_flashlight_close)
                    }
                }
                611->{
                    binding.tvTitle.text =StringDecryptor.decrypt(byteArrayOf(),236)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),223)))
                }
                711->{
                    binding.tvTitle.text =StringCodec.decode(byteArrayOf(),193)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(),115)))

                }

                811->{
                    binding.tvTitle.text =StringDecryptor.decrypt(byteArrayOf(),32)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),67)))
                }
                else -> {
                    binding.tvTitle.text =StringDecryptor.decrypt(byteArrayOf(),2)
                    binding.viewBg.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),173)))
                }
            }
        }
    }
}
