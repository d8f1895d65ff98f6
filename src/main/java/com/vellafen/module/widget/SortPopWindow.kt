/*
 * A popup for choosing a sort option from a fixed-width vertical list of Entry rows. init inflates
 * the layout, registers SortAdapter for Entry on the multi-type adapter with a
 * PopupItemClickListener built from this window, and attaches that adapter to the list. It then
 * sets width, background, focus and a touch interceptor. Each row shows the entry's key, and
 * flagged entries get a highlight color and a visible icon.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.mvvm.base.BindingListAdapter
import app.context.AppContext
import app.cleanup.module.R
import app.cleanup.module.databinding.CleanupSortItemBinding
import app.model.Entry
import app.sort.popup.PopupItemClickListener
import app.sort.popup.PopupTouchDismissListener
import app.base.AppComponentHolder
import androidx.core.content.res.ResourcesCompat

class SortPopWindow(context: Context) : PopupWindow(context) {

    /**
     * Registered for Entry and attached to the list in init; rows appear once its items are set.
     */
    internal val adapter = MediaCleanAdapter()
    var title: String = ""
    val context = context
    var recyclerView: RecyclerView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        adapter.register(Entry::class.java, SortAdapter().apply {
            onItemClickListener = PopupItemClickListener(this@SortPopWindow)
        })
        // Nullable because findViewById returns null when the layout lacks this id, in which case
        // the setup below is skipped.
        recyclerView = view.findViewById(R.id.recycle_view)
        recyclerView?.apply {
            // Inside apply, this.context is the RecyclerView's context, not the constructor's.
            val manager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.VERTICAL
            }

            layoutManager = manager
            adapter = this@SortPopWindow.adapter
        }
        setContentView(view)

        // 宽度 136dp 转换为像素
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // Converts 136dp to pixels, with the +0.5 rounding to nearest; a density of 2.0 gives
        // 272.5, truncated to 272, and 1.5 gives 204.5, truncated to 204.
        width = (resources.displayMetrics.density * 136.0f + 0.5f).toInt()
        // 设置背景颜色
        setBackgroundDrawable(ColorDrawable())
        // 设置可以获取焦点
        isOutsideTouchable = true
        // A focusable popup takes input focus, so key events go to it rather than the window
        // underneath.
        isFocusable = true

        // Gets each touch event before the popup's content does.
        setTouchInterceptor(PopupTouchDismissListener(this))

    }


    /**
     * Holders inflate cleanup_sort_item with the group only for layout params, not attached, since
     * the RecyclerView adds rows itself.
     */
    class SortAdapter : BindingListAdapter<Entry>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
            return SortViewHolder(
                    inflater.inflate(
                            R.layout.cleanup_sort_item,
                            group,
                            false
                    )
            )
        }


        /**
         * Inner so the click handler can reach SortAdapter's listener and its adapter's items.
         */
        inner class SortViewHolder(item: View) : BindingViewHolder(item) {

            init {
                // Set once per holder; layoutPosition is read at click time, so a recycled holder
                // reports its current row.
                item.setOnClickListener {
                    onItemClickListener?.onItemClick(
                            item,
                            layoutPosition,
                            this@SortAdapter.adapter.items[layoutPosition] as Entry
                    )
                }
            }

            override fun bindData(data: Any) {
                val binding =  binding as CleanupSortItemBinding
                val entry = data as Entry
                binding.title.text = entry.key
                // Both branches set color and icon visibility because holders are reused, and a
                // flagged row's state would otherwise carry over. INVISIBLE keeps the icon's space
                // so titles stay aligned.
                if (entry.flagged) {
                    binding.title.setTextColor(
                            ResourcesCompat.getColor(
                                    AppContext.resources,
                                    R.color.cleanup_junk_health,
                                    null
                            )
                    )
                    binding.icon.visibility = View.VISIBLE
                } else {
                    binding.title.setTextColor(
                            ResourcesCompat.getColor(
                                    AppContext.resources,
                                    R.color.cleanup_subtitle,
                                    null
                            )
                    )
                    binding.icon.visibility = View.INVISIBLE
                }

            }

        }

    }


}
