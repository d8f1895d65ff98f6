package app.wifi.connecting

import ByteTransform.ByteStrings
import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.o0000o0O
import OooOoo.oo0o00Oo.oO0O00O
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.model.ConfigEntry
import app.config.model.ObservableConfig
import app.databinding.WifiDialogConnectingBinding
import app.fragment.ArgsStore
import app.media.MediaCleanAdapter
import app.network.receiver.NetworkData
import app.network.receiver.WifiInfo2
import app.ui.base.ToastUtils
import app.ui.dialog.base.BaseBindingDialogFragment
import app.util.decode.StringDecoder2
import app.wifi.dialog.menu.WifiConnectingAdapter
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory

/**
 * WiFi连接对话框
 */
class ConnectingDialogFragment : BaseBindingDialogFragment() {

    companion object {
        init {
            // The decoded value is not used.
            ByteStrings.decode(byteArrayOf(), 9)
        }

        fun newInstance(c: WifiInfo2, title: String): ConnectingDialogFragment {
            val argsStore = ArgsStore.getInstance()
            argsStore.put(ByteStrings.decode(byteArrayOf(), 117), c)
            argsStore.put(StringDecoder2.decode(byteArrayOf(), 9), title)
            return ConnectingDialogFragment()
        }
    }

    val stateHolder = ObservableConfig()
    val sharedViewModel: MediaCleanAdapter by lazy {
        val adapter = MediaCleanAdapter()
        adapter.register(ConfigEntry::class, WifiConnectingAdapter())
        adapter
    }
    val connectingViewModel: WifiViewModel by lazy {
        // Looks the view model up in the activity's store and creates it through the factory when missing.
        val owner: oO0O00O = requireActivity()
        val factory = WifiViewModelFactory()
        val store = owner.viewModelStore
        val canonicalName = WifiViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        val anyFactory: Any = factory
        var viewModel: o0000o0O? = store.o0oo0Oo[key]
        if (viewModel is WifiViewModel) {
            if (anyFactory is OOOO00.ooO0o0oO_2) {
                anyFactory.o00ooO0O(viewModel)
            }
        } else {
            viewModel = if (anyFactory is OOOO00.oo0oo00) {
                anyFactory.oo0oo00(key, WifiViewModel::class.java)
            } else {
                factory.o0oo0Oo(WifiViewModel::class.java)
            }
            store.o0oo0Oo.put(key, viewModel)?.ooO0o0oO()
        }
        viewModel as WifiViewModel
    }
    val wifiViewModel: ConnectingViewModel by lazy {
        // Looks the view model up in this fragment's store and creates it through the factory when missing.
        val owner: oO0O00O = this@ConnectingDialogFragment
        val factory = ConnectingViewModelFactory()
        val store = owner.viewModelStore
        val canonicalName = ConnectingViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        val anyFactory: Any = factory
        var viewModel: o0000o0O? = store.o0oo0Oo[key]
        if (viewModel is ConnectingViewModel) {
            if (anyFactory is OOOO00.ooO0o0oO_2) {
                anyFactory.o00ooO0O(viewModel)
            }
        } else {
            viewModel = if (anyFactory is OOOO00.oo0oo00) {
                anyFactory.oo0oo00(key, ConnectingViewModel::class.java)
            } else {
                factory.o0oo0Oo(ConnectingViewModel::class.java)
            }
            store.o0oo0Oo.put(key, viewModel)?.ooO0o0oO()
        }
        viewModel as ConnectingViewModel
    }
    lateinit var binding: WifiDialogConnectingBinding
    var title = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val entry =
            ArgsStore.getInstance().get(StringDecoder2.decode(byteArrayOf(), 120)) as? WifiInfo2
        stateHolder.wifiInfo.set(entry)
        title = ArgsStore.getInstance()
            .get(StringDecoder2.decode(byteArrayOf(), 20)) as? String ?: ""
        binding = WifiDialogConnectingBinding.inflate(inflater, container, false)
        binding.viewModel = stateHolder
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val entry = stateHolder.wifiInfo.get()
        if (entry == null) {
            ToastUtils.showToast(ByteStrings.decode(byteArrayOf(), 182))
            dismissAllowingStateLoss()
        } else {
            wifiViewModel.connect(this, entry, title)
            wifiViewModel.startTimeout(this)
        }
        wifiViewModel.deviceList.observe(this, Observer { list -> })
        wifiViewModel.updatedIndexes.observe(
            this,
            Observer { updatedIndexes -> })
        wifiViewModel.progress.observe(
            this,
            Observer { stringIntegerPair -> })

        NetworkData.getInstance().networkEvents.observe(this,
            Observer { networkInfo -> })

        val layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.layoutManager = layoutManager
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(false)
    }
}
