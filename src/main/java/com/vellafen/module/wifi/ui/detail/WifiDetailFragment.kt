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

import com.vellafen.baselib.base.mvvm.ViewModelFragment
import com.vellafen.baselib.util.getAppResources
import com.vellafen.common.ext.setOnSingleClickListener
import com.vellafen.module.wifi.R
import com.vellafen.module.wifi.databinding.WifiFragmentDetailBinding
import com.vellafen.module.wifi.entity.WifiDetailItem
import com.vellafen.module.wifi.model.Wifi
import com.vellafen.module.wifi.ui.binder.WifiDetailItemBinder
import com.vellafen.module.wifi.util.WifiLogger

import base.kit.ui.view.setTextColorRes
import com.util.codec.text.bytes.ByteTransformDecryptor
import com.util.reflect.view.getRecyclerAdapterFromBytes
import runtime.strings.ByteDecryptor

@Route(path = "/wifi/fragment/detail")
class WifiDetailFragment : ViewModelFragment<WifiFragmentDetailBinding, WifiDetailViewModel>() {

    lateinit var model: Wifi
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(WifiDetailItem::class, WifiDetailItemBinder())
        }
    }
    override fun getLayoutId(): Int = R.layout.wifi_fragment_detail

    override fun getViewModel(): WifiDetailViewModel =
        ViewModelProvider(requireActivity(), WifiDetailViewModelFactory()).get(WifiDetailViewModel::class.java)

    override fun initData() {
        arguments?.let {
            val wifi = it.getParcelable<Parcelable>(ByteTransformDecryptor.decrypt(byteArrayOf(), 173))
            model = wifi!! as Wifi
            WifiLogger.d(ByteDecryptor.decrypt(byteArrayOf(), 200), ByteDecryptor.decrypt(byteArrayOf(), 71) + model)
            mModel.loadWifiDetail(model)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel.wifiList.observe(this, Observer {
            mBinding.menuList.apply {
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        mBinding.viewModel.toolbarRoot.setBackgroundResource(R.color.white)
        mBinding.viewModel.toolbar.apply {
            setTitle(ByteDecryptor.decrypt(byteArrayOf(), 252))
            setTitleTextColor(ResourcesCompat.getColor(getAppResources(), R.color.OpenColorTextBlack, null))
            navigationIcon = getAppResources().getDrawable(R.drawable.wifi_icon_back_black, null)
            setNavigationOnClickListener {
                mModel.backEvent.value = true
            }
        }

        mBinding.menuList.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
        }

        mBinding.cancelButton.apply {
            if(model.isConnected){
                setBackgroundResource(R.drawable.wifi_shape_round_bg_gray)
                setText(ByteDecryptor.decrypt(byteArrayOf(), 152))
                setTextColorRes(this, R.color.base_text_black)
            }else {
                setBackgroundResource(R.drawable.scenes_shape_btn_green)
                setText(ByteTransformDecryptor.decrypt(byteArrayOf(), 174))
                setTextColorRes(this, R.color.base_text_white)
            }


        }.setOnSingleClickListener {
            if(model.isConnected){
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
