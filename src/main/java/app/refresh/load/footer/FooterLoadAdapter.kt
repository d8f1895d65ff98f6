/*
 * A MultiTypeAdapter that shows a loading footer for a list. LoadState items are bound by the
 * inner binder, which draws the owner's current state rather than the bound item, showing either a
 * spinner or a message. The binder records the last bound holder in currentHolder so it can be
 * reached after binding. When attached to a grid, the adapter makes the last position span the
 * whole row, and on a staggered grid it marks the last item's view as full span.
 */
package app.refresh.load.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.refresh.load.LoadStateOwner
import lib.api.res.R
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types

class FooterLoadAdapter(
    mode: Int = 0, config: Types = MutableTypes(mode)
) : MultiTypeAdapter(emptyList(), mode, config) {
    var loadOwner: LoadStateOwner? = null

    /**
     * Holder of the footer item that was bound last.
     */
    var currentHolder: LoadItemAdapter.LoadViewHolder? =
        null

    val config: Types = config

    /**
     * Binds a [XSwipeRefreshLayout.LoadState] to the footer view.
     */
    inner class LoadItemAdapter : ItemViewBinder<XSwipeRefreshLayout.LoadState, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater, parent: ViewGroup
        ): RecyclerView.ViewHolder = LoadViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.api_item_load, parent, false
            )
        )

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder, item: XSwipeRefreshLayout.LoadState
        ) {
            val viewHolder = holder as LoadViewHolder
            currentHolder = viewHolder
            // The bound item is not read; the owner's state is shown, or NORMAL when no owner is
            // set.
            viewHolder.bindState(loadOwner?.loadState ?: XSwipeRefreshLayout.LoadState.NORMAL)
        }

        inner class LoadViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            /**
             * Both views must exist in the footer layout, or the non-null assertions throw while
             * the holder is built.
             */
            val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.item_load_pb)!!
            val textView: TextView = itemView.findViewById<TextView>(R.id.item_load_tv)!!

            init {
                // Each holder gets its own listener, which is given the enclosing adapter.
                itemView.setOnClickListener(LoadClickListener(this@FooterLoadAdapter))
            }

            fun bindState(state: XSwipeRefreshLayout.LoadState) {
                // States are chosen by ordinal: 2 and 3 show text only, and every other ordinal
                // shows the spinner with the loading text.
                when (state.ordinal) {
                    // no more items
                    2 -> {
                        progressBar.visibility = View.GONE
                        textView.text = "没有更多"
                    }

                    // load again
                    3 -> {
                        progressBar.visibility = View.GONE
                        textView.text = "重新加载"
                    }

                    else -> {
                        progressBar.visibility = View.VISIBLE
                        textView.text = "正在加载"
                    }
                }
            }
        }
    }

    init {
        // Registering in init means LoadState items can be bound as soon as the adapter exists.
        this.register(
            XSwipeRefreshLayout.LoadState::class, LoadItemAdapter()
        )
    }

    @JvmField
    var loadedItems: MutableList<Any> = mutableListOf()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager) {
            val layoutManager: GridLayoutManager = lm
            // The last item (the footer) takes the whole row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Example: with spanCount 3 and itemCount 10, position 9 gets 3 spans and
                    // positions 0 to 8 get 1, which assumes the footer is the last item.
                    return if (position == itemCount - 1) layoutManager.spanCount else 1
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position: Int = holder.layoutPosition
        // Only the view at the last position is set to full span, matching the grid rule above.
        if (position == itemCount - 1) {
            val lp = holder.itemView.layoutParams
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                val sm: StaggeredGridLayoutManager.LayoutParams = lp
                sm.isFullSpan = true
            }
        }
    }
}
