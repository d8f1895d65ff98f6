/*
 * Shows a list of Kind items in a RecyclerView, one cleanup_item_point row each.
 * onCreateViewHolder inflates the row and wraps it in a CleanupPointHolder, which registers its
 * button listener once, when it is created. bindData then fills the icon and texts from the item's
 * type each time the row is bound. Button clicks go through ClickDebouncer to the adapter's
 * onItemClickListener, along with the item at the row's current position.
 */
package com.lorvono.feature.cleanup.point.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.network.ClickDebouncer
import com.lorvono.feature.cleanup.R
import com.lorvono.feature.cleanup.databinding.CleanupPointBinding
import app.scenes.model.Kind
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecryptor

class CleanupPointAdapter : BindingListAdapter<Kind>() {

    inner class CleanupPointHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // Forwards clicks on the item's button to the adapter's item click listener, if one is set
            ClickDebouncer.setDebouncedClickListener((binding as CleanupPointBinding).btnAction) {
                // The item is read from adapter.items by layoutPosition when the click happens, so
                // the listener gets whatever item fills the row at that moment rather than one
                // captured when the holder was made.
                this@CleanupPointAdapter.onItemClickListener?.onItemClick(it, layoutPosition, this@CleanupPointAdapter.adapter.items[layoutPosition] as Kind)
            }
        }

        override fun bindData(data: Any) {
            // Any data that is not a Kind throws a ClassCastException here.
            val model = data as Kind
            // Each item type gets its own icon, title and description
            when (model.type) {
                StringDecryptor.decrypt(byteArrayOf(), 101) -> {
                    (mBinding as CleanupPointBinding).ivIcon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (mBinding as CleanupPointBinding).tvTitle.text = StringDecoder2.decode(byteArrayOf(), 187)
                    (mBinding as CleanupPointBinding).tvContent.text = StringDecryptor.decrypt(byteArrayOf(), 123)
                }
                StringDecryptor.decrypt(byteArrayOf(), 135) -> {
                    (mBinding as CleanupPointBinding).ivIcon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (mBinding as CleanupPointBinding).tvTitle.text = StringDecoder2.decode(byteArrayOf(), 69)
                    (mBinding as CleanupPointBinding).tvContent.text = StringDecoder2.decode(byteArrayOf(), 82)
                }
                StringDecryptor.decrypt(byteArrayOf(), 105) -> {
                    (mBinding as CleanupPointBinding).ivIcon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (mBinding as CleanupPointBinding).tvTitle.text = StringDecryptor.decrypt(byteArrayOf(), 248)
                    (mBinding as CleanupPointBinding).tvContent.text = StringDecoder2.decode(byteArrayOf(), 133)
                }
                // This branch shares the cleanup_icon_point_win drawable with the branch above;
                // only the texts differ.
                StringDecryptor.decrypt(byteArrayOf(), 153) -> {
                    (mBinding as CleanupPointBinding).ivIcon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (mBinding as CleanupPointBinding).tvTitle.text = StringDecryptor.decrypt(byteArrayOf(), 30)
                    (mBinding as CleanupPointBinding).tvContent.text = StringDecryptor.decrypt(byteArrayOf(), 230)
                }
                StringDecoder2.decode(byteArrayOf(), 204) -> {
                    (mBinding as CleanupPointBinding).ivIcon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (mBinding as CleanupPointBinding).tvTitle.text = StringDecryptor.decrypt(byteArrayOf(), 66)
                    (mBinding as CleanupPointBinding).tvContent.text = StringDecryptor.decrypt(byteArrayOf(), 209)
                }
            }
        }

    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent is
        // still passed so the layout params from the XML apply.
        val view = inflater.inflate(R.layout.cleanup_item_point, parent, false)
        return CleanupPointHolder(view)
    }
}
