package com.vellafen.sceneslib.ui.junkDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.junk.detail.viewmodel.ChildCheckClickListener
import app.junk.detail.viewmodel.GroupCheckClickListener
import app.junk.detail.viewmodel.JunkDetailViewModel
import app.junk.detail.viewmodel.ViewModelFactory
import app.mvvm.listener.OnItemClickListener
import app.scan.adapter.JunkDetailAdapter2
import app.scenes.model.SceneGroup
import app.scenes.model.ToggleState
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.ykandroidoya.vbctseasy.urm.krg.R

/**
 * The junk detail page: the junk groups of the activity's JunkDetailViewModel (rows of JunkDetailAdapter2), an open
 * group with its files under it, each row with a check box. A tap on a group's box or row goes to ChildCheckClickListener, on a
 * file's row to GroupCheckClickListener; the model then lists the rows and the selected size again.
 */
class JunkDetailFragment : Fragment() {
    val model: JunkDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory())[JunkDetailViewModel::class.java]
    }

    val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter.register(SceneGroup::class.java, JunkDetailAdapter2().also { it.onItemClickListener = ChildCheckClickListener(this) })
        adapter.register(ToggleState::class.java, Row<ToggleState>({ it.source.name }, { it.enabled }, GroupCheckClickListener(this)))
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model.junkItems.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        model.recalculateTotals()
    }

    /** A row: the item's name and its check box; taps on either go to [listener]. */
    class Row<T : Any>(
        val name: (T) -> String?,
        val checked: (T) -> Boolean,
        val listener: OnItemClickListener<Any>,
    ) : ItemViewBinder<T, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.cleanup_item_junk_detail, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
            holder.itemView.findViewById<TextView>(R.id.item_name_tv)!!.text = name(item)
            val check = holder.itemView.findViewById<View>(R.id.item_check_iv)!!
            check.isSelected = checked(item)
            for (view in listOf(holder.itemView, check)) {
                view.setOnClickListener { listener.onItemClick(it, holder.adapterPosition, item) }
            }
        }
    }

    companion object {
        fun requireModel(parent: JunkDetailFragment): JunkDetailViewModel = parent.model
    }
}
