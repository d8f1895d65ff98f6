/*
 * Shows a network check screen that lists the devices found on the current Wi-Fi network, with a
 * live count, while a scan runs. Two view models are scoped to the activity. The shared check
 * model supplies the route list and the connection info, and the scene model supplies loading
 * state, the header title and the content animations. startAnim waits for connection info: if it
 * is present, the fragment shows the SSID, starts the animation and launches scanWifiDevice with a
 * CheckFinishedListener; if it is absent, the fragment toasts the message and reports false.
 */
package app.network.check

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.highlightKeywords
import app.net.progress.SpanUtils
import app.feed.link.Callback2
import app.mvvm.base.ViewModelBase
import app.net.progress.launchInScope
import app.scan.adapter.WifiDeviceAdapter2
import app.scenes.R
import app.scenes.databinding.ScenesFragmentNetworkCheckBinding
import app.scenes.model.ParcelableStringPair
import app.ui.base.ToastUtils
import app.util.text.TextHelper as StringCipher
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import com.drakeet.multitype.MultiTypeAdapter
import scenes.adloading.LandingHeaderReportViewModel

@SuppressLint("SetTextI18n")
class NetworkCheckFragment2 : LottieFragment() {
    /**
     * Taken from the activity's store, so fragments of the same activity share this instance and
     * its LiveData.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }
    /**
     * Created on first use and kept, so each route list update reuses one adapter that renders
     * ParcelableStringPair items with WifiDeviceAdapter2.
     */
    private val adapter by lazy {

        MultiTypeAdapter().apply {

            this.register(ParcelableStringPair::class, WifiDeviceAdapter2())
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Receives onResult's value; while null, results are dropped.
     */
    var resultCallback: Callback2<Boolean>? = null

    override fun getLayoutId(): Int = R.layout.scenes_fragment_network_check
    /**
     * Must return a LandingHeaderReportViewModel, because sceneModel casts mModel to that type.
     */
    override fun getViewModel(): ViewModelBase =
        ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(LandingHeaderReportViewModel::class.java)

    override fun initObserver() {
        super.initObserver()

        // Each emission attaches the adapter only when the helper returns null, rebuilds the count
        // text and highlights the size. For example, with 3 items the string "3" is coloured.
        sharedViewModel.routeList.observe(viewLifecycleOwner, Observer {
            if (TextHelper.adapterOf(byteArrayOf(), 185, bindingOf(this).rv) == null) {
                bindingOf(this).rv.adapter = adapter
            }
            val size = it.size
            val builder = StringBuilder()
            TextHelper.appendCount(byteArrayOf(), 119, builder, size)
            val countText = TextHelper.appendAndBuild(byteArrayOf(), 6, builder)
            bindingOf(this).timeTv.text = SpanUtils
                .applyStyle(countText,
                    arrayOf("" + size),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 68))
                )

            // The whole list is replaced, so notifyDataSetChanged rebinds every row, and the view
            // then scrolls to the newest entry.
            adapter.items = it
            adapter.notifyDataSetChanged()
            bindingOf(this).rv.scrollToPosition(adapter.itemCount - 1)

        })

    }


    override fun initView() {
        val rawString = StringCipher.decode(byteArrayOf(), 224)
        val spanText = highlightKeywords(rawString,
            arrayOf(StringDecoder.decode(byteArrayOf(), 206)),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 110))
        )
        bindingOf(this).layoutCountdown.countdownTextView.text = spanText
        // LoadingLottieObserver reacts to the scene model's loading state.
        sceneModel.loadingState.observe(this, LoadingLottieObserver(this))
        bindingOf(this).headerBar.headerTransparent.setBackgroundResource(android.R.color.transparent)
        bindingOf(this).headerBar.headerBar.apply {

            title = sceneModel.sceneInfo.name
            // Clears the navigation icon, so the header shows only the scene title.
            navigationIcon = null
        }

        // The layout manager is set here, while the adapter is attached only when the first route
        // list arrives.
        bindingOf(this).rv.layoutManager = LinearLayoutManager(requireContext())

    }

    override fun startAnim(callback: Callback2<Boolean>) {
        sharedViewModel.connectInfo.observe(viewLifecycleOwner, Observer {
            val connectInfo: ConnectInfo? = it.data
            if (connectInfo != null) {
                bindingOf(this).wifiNameTv.text = TextHelper.newBuilder(byteArrayOf(), 220, bindingOf(this).wifiNameTv)
                    .append(StringDecoder.decode(byteArrayOf(), 123))
                    .append(connectInfo.ssid)
                    .toString()
                // The content animation starts before the scan is launched, and both receive the
                // same callback.
                sceneModel.startAnimation(bindingOf(this).content, callback)
                val checkModel = sharedViewModel
                val checkListener = CheckFinishedListener(this, callback)
                checkModel.launchInScope {
                    scanWifiDevice(checkModel, checkListener)
                }
            } else {
                ToastUtils.showToast(it.message)
                // Reports failure so the caller does not wait for an animation that never started.
                callback.accept(false)
            }
        })
    }


    override fun onResult(success: Boolean) {
        resultCallback?.accept(success)
    }

    override fun prepareAnim(callback: Callback2<Boolean>) {
        sceneModel.startAnimation(bindingOf(this).content, callback)
    }

    override fun endAnim(callback: Callback2<Boolean>) {
        sceneModel.finishAnimation(bindingOf(this).content, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The cast is repeated on every access and throws if getViewModel returns another type.
     */
    private val sceneModel get() = mModel as LandingHeaderReportViewModel

    companion object {
        /**
         * Casts the base binding, so it is usable only while the fragment's view exists.
         */
        fun bindingOf(owner: NetworkCheckFragment2) = owner.mBinding as ScenesFragmentNetworkCheckBinding

        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 221)
        }
    }


}
