/*
 * Shows tool items in a two-column grid and switches a torch on and off through the shared
 * TorchController object. The view model is shared across the activity. initView sets up the
 * torch's camera manager, the toolbar and the grid layout. initObserver subscribes to toolsData,
 * and each emission replaces the adapter's items. The adapter is built on first use, and both
 * onStop and onDestroyView turn the torch off and redraw the list.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import android.graphics.Color
import android.hardware.camera2.CameraManager

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

import com.app.module.R
import com.app.module.databinding.CleanupxFragmentToolsBinding
import app.tools.menu.torch.TorchController
import app.scenes.model.tools.ToolsViewModel
import app.scenes.model.tools.ToolsViewModelFactory
import app.cleanup.scenes.ui.main.tools.menu.adapter.CleanupPointAdapter as ToolMenuAdapter
import app.scenes.model.tools.ToolsItemClickListener
import app.tools.model.ToolList
import app.tools.model.ToolItem
import app.mvvm.base.ViewModelBase
import app.mvvm.base.BaseBindingFragment
import app.context.AppContext
import app.log2.LogUtils
import com.codec.runtime.access.ObjectAccessor
import app.util.text.TextHelper as TextDecoder
import app.util.text.TextHelper as StringDecoder

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseBindingFragment<CleanupxFragmentToolsBinding, ToolsViewModel>() {

    /**
     * Built once on first access. Every later read returns the same adapter, with the same binder
     * and click listener.
     */
    private val adapterLazy = lazy { initRecycler() }

    val adapter: MultiTypeAdapter get() = adapterLazy.value
    private fun initRecycler(): MultiTypeAdapter = MultiTypeAdapter().also { adapter ->
        val binder = ToolMenuAdapter()
        // The listener receives both this fragment and the adapter it serves.
        binder.onItemClickListener = ToolsItemClickListener(this, adapter)
        adapter.register(ToolItem::class.java, binder)
    }

    override fun getLayoutId() = R.layout.cleanupx_fragment_tools

    override fun getViewModel(): ToolsViewModel {
        // Scoped to the activity, so fragments of the same activity get this same ToolsViewModel
        // and toolsData.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun initData() {
        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 111), TextDecoder.decode(byteArrayOf(), 233) + this)
    }

    override fun initObserver() {
        super.initObserver()
        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 158), TextDecoder.decode(byteArrayOf(), 180) + this)
        mModel.toolsData.observe(viewLifecycleOwner, Observer {
            // An emission that is not a ToolList throws ClassCastException here.
            val toolList = it as ToolList
            setTabSelection(DEFAULT_INDEX)
            // The adapter is attached only when this read returns null, so later emissions don't
            // set it again.
            if (ObjectAccessor.read(byteArrayOf(), 54, mBinding.recyclerView) == null) {
                mBinding.recyclerView.adapter = adapter
            }
            val data = mutableListOf<Any>()
            // A null items list leaves data empty, which clears the grid instead of keeping the
            // previous entries.
            toolList.items?.let { data.addAll(it) }
            // The whole list is replaced and every row is rebound on each emission.
            adapter.items = data
            adapter.notifyDataSetChanged()

        })
    }

    private fun setTabSelection(curIndex: Int) {
    }
    override fun initView() {
        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 246), TextDecoder.decode(byteArrayOf(), 134) + this)
        TorchController.torchEnabled = false
        // TorchController is shared, so this replaces any camera manager assigned earlier.
        TorchController.cameraManager = AppContext.appContext.getSystemService(TextDecoder.decode(byteArrayOf(), 191)) as CameraManager
        TorchController.torchEnabled = false
        //设置 标题栏
        mBinding.toolbarInclude.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 138)))
        mBinding.toolbarInclude.toolbar.run {
            title = TextDecoder.decode(byteArrayOf(), 93)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        // Two items per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Same teardown as onStop: the torch is turned off, then every visible item is rebound.
        TorchController.turnTorchOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.turnTorchOff()
        adapter.notifyDataSetChanged()
    }

    companion object {
        // 默认选中位置
        const val DEFAULT_INDEX = 0;
    }
}
