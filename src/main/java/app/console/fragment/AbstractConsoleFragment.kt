/*
 * Shows a vertical, divided list of console items whose summaries load in the background. Once the
 * activity is created, the subclass's loadItems supplies the items, which are bound to its
 * recyclerView through ConsoleAdapter, and each item's checkState then runs in its own coroutine
 * on the fragment's lifecycle scope. Items registered with addItem carry their list index and the
 * shared itemChangedListener, so a checkable item that finishes loading its summary makes the
 * adapter redraw just that row. Clicks pass through the view holder to the bound item's
 * onItemClick.
 */
package app.console.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.core.ui.fragment.BaseFragment
import app.base.core.common.kit.adapter.BaseAdapter
import app.base.core.common.kit.adapter.BaseViewHolder
import app.base.AppComponentHolder
import app.base.ImageSizeHelper
import app.base.core.ui.drawable.DividerDrawable
import app.R.layout as ConsoleLayouts
import app.ui.list.databinding.ModelBinding
import app.ui.coin.dpToPx
import support.kit.common.function.ValueConsumer

abstract class AbstractConsoleFragment : BaseFragment() {
    /**
     * Assigned only after loadItems returns; the listener below reads it.
     */
    lateinit var adapter: BaseAdapter<ConsoleViewHolder, ConsoleItem>
    val itemChangedListener = object : ValueConsumer<ConsoleItem> {
        override fun accept(t: ConsoleItem?) {
            // Redraws only the row at the stored position, which stays -1 for items not added
            // through addItem.
            t?.let { adapter.notifyItemChanged(it.position) }
        }
    }

    abstract val recyclerView: RecyclerView
    abstract suspend fun loadItems(): ArrayList<ConsoleItem>


    override fun getItemWidth(): Int {
        val context = context
        // Subtracts 48 dp converted by dpToPx when attached, otherwise a raw 48; if dpToPx gives
        // 96, a 1080-wide screen yields 984.
        return ImageSizeHelper.getScreenWidth() - (if (context != null) dpToPx(48f).toInt() else 48)
    }

    override fun getItemHeight(): Int {
        // 85% of screen height, truncated: 2000 gives 1700.
        return (ImageSizeHelper.getScreenHeight() * 0.85f).toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lifecycleScope.launch {
            val list = loadItems()
            adapter = ConsoleAdapter(requireContext(), list)
            val view = recyclerView
            view.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            view.adapter = adapter
            view.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).also {
                it.setDrawable(DividerDrawable(DividerItemDecoration.VERTICAL).also {
                    it.color = 0xFFE9E9E9.toInt()
                })
            })
            // Each item refreshes its state in its own coroutine
            list.forEach {
                // Started only after the adapter is assigned, so any change notification finds it
                // initialised.
                lifecycleScope.launch { it.checkState() }
            }
        }
    }

    fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) {
        // Position equals the index the item is about to take, e.g. the third item gets 2, so
        // notifications hit the right row while items are only appended this way.
        item.position = list.size
        item.changeListener = itemChangedListener
        list.add(item)
    }


    class ConsoleAdapter constructor(context: Context, list: MutableList<ConsoleItem>) :
        BaseAdapter<ConsoleViewHolder, ConsoleItem>(context, list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            val binding: ModelBinding =
                DataBindingUtil.inflate(inflater, ConsoleLayouts.ppp_item_console, parent, false)
            return ConsoleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null item leaves the holder unbound.
            getItem(position)?.let { (holder as ConsoleViewHolder).bindItem(it) }
        }

    }

    class ConsoleViewHolder constructor(binding: ModelBinding) :
        BaseViewHolder(binding), View.OnClickListener {
        override fun bindData(item: Any, position: Int) {
            bindItem(item as ConsoleItem)
        }

        fun bindItem(item: ConsoleItem) {
            (containerView as ModelBinding).model = item
            (containerView as ModelBinding).root.setOnClickListener(this)
            (containerView as ModelBinding).executePendingBindings()
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // Clicks during removal or before layout give NO_POSITION and are ignored; the item
            // receives the adapter position, not its own position field.
            if (position != RecyclerView.NO_POSITION) {
                (containerView as ModelBinding).model?.onItemClick(v?.context, position)
            }
        }

    }

    abstract class ConsoleItem(@JvmField var title: CharSequence) {
        @JvmField var position = -1
        @JvmField var summary: CharSequence = ""
        @JvmField var key: String = ""
        var changeListener: ValueConsumer<ConsoleItem>? = null

        abstract suspend fun checkState()
        open fun onItemClick(context: Context?, position: Int) {}
        /**
         * Fetched from the global component on every read.
         */
        val appContext: Context
            get() = AppComponentHolder.baseAppComponent.appContext()
    }

    abstract class CheckableConsoleItem(title: CharSequence) : ConsoleItem(title) {
        override suspend fun checkState() {
            // loadSummary runs on the IO dispatcher, but the assignment and notification resume in
            // the caller's context, the main thread when launched from lifecycleScope.
            summary = withContext(Dispatchers.IO) { loadSummary() }
            changeListener?.accept(this)
        }

        abstract suspend fun loadSummary(): CharSequence
    }

}
