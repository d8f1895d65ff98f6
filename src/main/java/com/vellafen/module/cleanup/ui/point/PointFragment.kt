/*
 * A routed fragment that lists Kind entries from PointViewModel in a RecyclerView. initView sets
 * the screen title, a vertical layout and a grey divider. initData then subscribes to menuLiveData
 * and asks the view model to load the list. Each emitted list attaches the adapter if needed and
 * replaces all items. It also shows the item count and, for an empty list, an empty-state message.
 * The adapter is built lazily on first use. Its Kind binder gets a click listener built with this
 * fragment.
 */
package com.vellafen.module.cleanup.ui.point

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.text.TextHelper as StringDecryptor
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.base.core.ui.drawable.DividerDrawable
import app.module.cleanup.core.R
import app.module.cleanup.core.databinding.PointBinding
import com.lorvono.feature.cleanup.point.adapter.CleanupPointAdapter
import app.cleanup.point.viewmodel.ItemClickListener
import app.cleanup.point.viewmodel.PointViewModel
import app.scenes.model.Kind
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase

@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingFragment<ViewDataBinding, ViewModelBase>() {

    companion object {
        const val defaultIndex = 0
    }

    private val adapterLazy = lazy {
        MediaCleanAdapter().apply {
            val binder = CleanupPointAdapter()
            binder.onItemClickListener = ItemClickListener(this@PointFragment)
            // Only Kind is registered, so items handed to this adapter must be Kind instances.
            register(Kind::class.java, binder)
        }
    }


    private val PointFragment.adapter: MediaCleanAdapter
        get() = adapterLazy.value

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_point
    }


    override fun getViewModel(): ViewModelBase {
        // Scoped to this fragment, so the same PointViewModel is returned across configuration
        // changes; the casts to PointViewModel below rely on this.
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }


    override fun initData() {
        (mModel as PointViewModel).menuLiveData.observe(this, Observer {
            showMenuData(it)
        })
        val model = mModel as PointViewModel
        model.getMenuList()
    }

    override fun initView() {
        activity?.title = StringDecryptor.decrypt(byteArrayOf(), 31)
        val binding = (mBinding as PointBinding)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, LinearLayoutManager.VERTICAL).apply {
            setDrawable(DividerDrawable(1).apply {
                // The Long literal needs toInt to become an ARGB colour, opaque light grey.
                color = 0xFFC8C8C8.toInt()
            })
        })
    }

    private fun showMenuData(data: List<Kind>) {
        (mBinding as PointBinding).recyclerView.adapter = adapter
        adapter.items = data
        // Rebinds every row, since the whole list is replaced.
        adapter.notifyDataSetChanged()
        (mBinding as PointBinding).countText.text = data.size.toString()
        // The empty message is written only for an empty list; a non-empty list leaves emptyText
        // as it was.
        if (data.isEmpty()) {
            (mBinding as PointBinding).emptyText.text = StringDecryptor.decrypt(byteArrayOf(), 20)
        }
    }

}
