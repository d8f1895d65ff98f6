package app.network.check

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.highlightKeywords
import app.feed.link.Callback2
import app.mvvm.base.ViewModelBase
import app.net.progress.applyStyle
import app.net.progress.launchInScope
import app.network.NetworkSceneViewModel
import app.scan.adapter.WifiDeviceAdapter2
import app.scenes.R
import app.scenes.databinding.ScenesFragmentNetworkCheckBinding
import app.scenes.model.ParcelableStringPair
import app.ui.base.ToastUtils
import app.util.text.StringCipher
import app.util.text.StringDecoder
import app.util.text.TextHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import ooO0o0oO.o0OOoO0O.o0oo0Oo.OooO0oo

@SuppressLint("SetTextI18n")
class NetworkCheckFragment2 : LottieFragment<ScenesFragmentNetworkCheckBinding, NetworkSceneViewModel>() {
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }
    private val adapter by lazy {

        OooO0oo().apply {

            this.OooO0oo(ParcelableStringPair::class, WifiDeviceAdapter2())
        }
    }

    override fun initData() {
        super.initData()
    }

    private var resultCallback: Callback2<Boolean>? = null

    override val layoutId: Int
        get() = R.layout.scenes_fragment_network_check
    override val viewModel: ViewModelBase
        get() = ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkSceneViewModel::class.java)

    override fun initObserver() {
        super.initObserver()

        sharedViewModel.routeList.observe(viewLifecycleOwner, Observer {
            if (TextHelper.adapterOf(byteArrayOf(), 185, mBinding.rv) == null) {
                mBinding.rv.adapter = adapter
            }
            val size = it.size
            val builder = StringBuilder()
            TextHelper.appendCount(byteArrayOf(), 119, builder, size)
            val countText = TextHelper.appendAndBuild(byteArrayOf(), 6, builder)
            mBinding.timeTv.text = countText
                .applyStyle(
                    ("" + size),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 68))
                )

            adapter.oOOoOOO(it)
            adapter.notifyDataSetChanged()
            mBinding.rv.scrollToPosition(adapter.itemCount - 1)

        })

    }


    override fun initView() {
        val rawString = StringCipher.decode(byteArrayOf(), 224)
        val spanText = rawString.highlightKeywords(
            arrayOf(StringDecoder.decode(byteArrayOf(), 206)),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 110))
        )
        mBinding.layoutCountdown.countdownTextView.text = spanText
        mModel.loadingState.observe(this, LoadingLottieObserver(this))
        mBinding.headerBar.headerTransparent.setBackgroundResource(android.R.color.transparent)
        mBinding.headerBar.headerBar.apply {

            title = mModel.titleInfo().data
            navigationIcon = null
        }

        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())

    }

    override fun startCheck(callback: Callback2<Boolean>) {
        sharedViewModel.connectInfo.observe(viewLifecycleOwner, Observer {
            val connectInfo: ConnectInfo? = it.data
            if (connectInfo != null) {
                mBinding.wifiNameTv.text = TextHelper.newBuilder(byteArrayOf(), 220, mBinding.wifiNameTv)
                    .append(StringDecoder.decode(byteArrayOf(), 123))
                    .append(connectInfo.ssid)
                    .toString()
                mModel.bindAnimation(mBinding.content, callback)
                val checkModel = sharedViewModel
                val checkListener = CheckFinishedListener(this, callback)
                checkModel.launchInScope {
                    checkModel.checkNetwork(checkListener)
                }
            } else {
                ToastUtils.showToast(it.message)
                callback.accept(false)
            }
        })
    }


    override fun notifyResult(success: Boolean) {
        resultCallback?.accept(success)
    }

    override fun startAnimation(callback: Callback2<Boolean>) {
        mModel.startAnimation(mBinding.content, callback)
    }

    override fun stopAnimation(callback: Callback2<Boolean>) {
        mModel.stopAnimation(mBinding.content, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 221)
        }
    }


}
