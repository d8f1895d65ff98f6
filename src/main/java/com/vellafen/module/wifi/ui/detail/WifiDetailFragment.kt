/*
 * Shows the details of one Wifi passed in the fragment arguments and lets the user connect to it
 * or disconnect from it. initData reads the Wifi into model and asks the view model to load its
 * detail entries. The view model publishes them through wifiList, which initObserver renders into
 * the recycler list. initView reads model, so initData must run before it.
 */
package com.vellafen.module.wifi.ui.detail

import android.os.Build
import android.os.Parcelable
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

import app.mvvm.base.BaseBindingFragment as ViewModelFragment
import app.context.AppContext
import app.network.setDebouncedClickListener as setOnSingleClickListener
import com.vellafen.module.wifi.R
import app.databinding.wifi.DetailPageBinding as WifiFragmentDetailBinding
import app.config.model.ConfigEntry2 as WifiDetailItem
import app.network.receiver.WifiInfo2 as Wifi
import app.wifi.dialog.menu.WifiDetailAdapter as WifiDetailItemBinder
import app.log2.LogUtils as WifiLogger
import app.wifi.detail.WifiDetailViewModel
import app.wifi.detail.WifiDetailViewModelFactory

import base.kit.ui.view.setTextColorRes
import app.util.text.TextHelper as ByteTransformDecryptor
import com.util.reflect.view.getRecyclerAdapterFromBytes
import app.util.text.TextHelper as ByteDecryptor

@Route(path = "/wifi/fragment/detail")
class WifiDetailFragment : ViewModelFragment<WifiFragmentDetailBinding, WifiDetailViewModel>() {

    /**
     * Set only in initData. Being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: Wifi
    /**
     * Built once on first use and reused for every list update, so one adapter instance stays
     * bound to the list for the fragment's life.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(WifiDetailItem::class, WifiDetailItemBinder())
        }
    }
    override fun getLayoutId(): Int = R.layout.wifi_fragment_detail

    /**
     * Scoped to the activity rather than the fragment, so other components that request it from
     * the same activity get the same instance.
     */
    override fun getViewModel(): WifiDetailViewModel =
        ViewModelProvider(requireActivity(), WifiDetailViewModelFactory()).get(WifiDetailViewModel::class.java)

    override fun initData() {
        arguments?.let {
            val wifi = it.getParcelable<Parcelable>(ByteTransformDecryptor.decrypt(byteArrayOf(), 173))
            // The double-bang throws NullPointerException when the argument is missing, and the
            // cast throws ClassCastException when it holds another Parcelable type.
            model = wifi!! as Wifi
            WifiLogger.logDebug(ByteDecryptor.decrypt(byteArrayOf(), 200), ByteDecryptor.decrypt(byteArrayOf(), 71) + model)
            // Results arrive asynchronously through wifiList, not as a return value.
            mModel.loadWifiDetail(model)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces all items and redraws the whole list with notifyDataSetChanged.
        mModel.wifiList.observe(this, Observer {
            mBinding.recyclerView.apply {
                // Attach the adapter only when the list has none yet
                if (getRecyclerAdapterFromBytes(byteArrayOf(), 74,
                        this) == null) {
                    adapter = this@WifiDetailFragment.adapter
                }

                this@WifiDetailFragment.adapter.items = it
                this@WifiDetailFragment.adapter.notifyDataSetChanged()
            }


        })
    }

    override fun initView() {
        // These flags exist only from API 23. They keep the layout stable and draw dark status bar
        // icons over the white toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        mBinding.toolbarBinding.container.setBackgroundResource(R.color.white)
        mBinding.toolbarBinding.toolbar.apply {
            setTitle(ByteDecryptor.decrypt(byteArrayOf(), 252))
            setTitleTextColor(ResourcesCompat.getColor(AppContext.resources, R.color.OpenColorTextBlack, null))
            navigationIcon = AppContext.resources.getDrawable(R.drawable.wifi_icon_back_black, null)
            setNavigationOnClickListener {
                // Closing is signalled through the view model event, and the fragment does not
                // remove itself here.
                mModel.finishEvent.value = true
            }
        }

        mBinding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
        }

        mBinding.cancelBtn.apply {
            // Styling is chosen once, when the view is set up. For example, connected true gives a
            // gray background with black text, and false gives green with white text.
            if(model.connected){
                setBackgroundResource(R.drawable.wifi_shape_round_bg_gray)
                setText(ByteDecryptor.decrypt(byteArrayOf(), 152))
                setTextColorRes(this, R.color.base_text_black)
            }else {
                setBackgroundResource(R.drawable.scenes_shape_btn_green)
                setText(ByteTransformDecryptor.decrypt(byteArrayOf(), 174))
                setTextColorRes(this, R.color.base_text_white)
            }


        }.setOnSingleClickListener {
            // connected is read again at click time, so the action follows the model's current
            // state rather than the button's styling.
            if(model.connected){
                mModel.disconnectWifi(requireActivity(), model)
            }else {
                mModel.connectWifi(requireActivity(), model)
            }
        }



    }



    companion object{
        const val defaultIndex = 0

        init {
            ByteDecryptor.decrypt(byteArrayOf(), 8)
        }
    }
}
