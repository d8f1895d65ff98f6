/*
 * Runs a dialog that connects to one WiFi network. newInstance puts the network and title into the
 * ArgsStore singleton, and createBinding reads them back into stateHolder and inflates the layout.
 * onActivityCreated then starts the connection and a timeout through the fragment-scoped
 * ConnectingViewModel and observes its device list and progress. createBinding must run before
 * onActivityCreated, because binding is lateinit and stateHolder is filled there.
 */
package app.wifi.connecting

import app.util.text.TextHelper as ByteStrings
import androidx.lifecycle.ViewModelProvider
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.model.ConfigEntry
import app.config.model.ObservableConfig
import app.databinding.wifi.ConnectingDialogBinding as WifiDialogConnectingBinding
import app.fragment.ArgsStore
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.network.receiver.NetworkData
import app.network.receiver.WifiInfo2
import app.ui.base.ToastUtils
import app.base.core.common.dialog.BaseDialogFragment as BaseBindingDialogFragment
import app.util.text.TextHelper as StringDecoder2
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

        /**
         * Arguments go through the ArgsStore singleton rather than a Bundle, so the returned
         * fragment holds nothing itself and depends on the store when createBinding runs.
         */
        fun newInstance(c: WifiInfo2, title: String): ConnectingDialogFragment {
            val argsStore = ArgsStore.getInstance()
            argsStore.put(ByteStrings.decode(byteArrayOf(), 117), c)
            argsStore.put(StringDecoder2.decode(byteArrayOf(), 9), title)
            return ConnectingDialogFragment()
        }
    }

    /**
     * Holds the network read in createBinding; it is bound to the layout and read again in
     * onActivityCreated.
     */
    val stateHolder = ObservableConfig()
    /**
     * Built on first access: a MediaCleanAdapter that renders each ConfigEntry item with
     * WifiConnectingAdapter.
     */
    val sharedViewModel: MediaCleanAdapter by lazy {
        val adapter = MediaCleanAdapter()
        adapter.register(ConfigEntry::class, WifiConnectingAdapter())
        adapter
    }
    val connectingViewModel: WifiViewModel by lazy {
        // Looks the view model up in the activity's store and creates it through the factory when missing.
        ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(WifiViewModel::class.java)
    }
    val wifiViewModel: ConnectingViewModel by lazy {
        // Looks the view model up in this fragment's store and creates it through the factory when missing.
        ViewModelProvider(this@ConnectingDialogFragment, ConnectingViewModelFactory()).get(ConnectingViewModel::class.java)
    }
    /**
     * Assigned only in createBinding, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WifiDialogConnectingBinding
    var title = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The safe cast yields null for a missing or differently typed value, and
        // onActivityCreated handles that null.
        val entry =
            ArgsStore.getInstance().get(StringDecoder2.decode(byteArrayOf(), 120)) as? WifiInfo2
        stateHolder.observable.set(entry)
        // Falls back to an empty title when the stored value is absent or not a String.
        title = ArgsStore.getInstance()
            .get(StringDecoder2.decode(byteArrayOf(), 20)) as? String ?: ""
        binding = WifiDialogConnectingBinding.inflate(inflater, container, false)
        binding.setViewModel(stateHolder)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val entry = stateHolder.observable.get()
        // With no network the dialog shows a toast and dismisses, yet the observers below are
        // still registered.
        if (entry == null) {
            ToastUtils.showToast(ByteStrings.decode(byteArrayOf(), 182))
            dismissAllowingStateLoss()
        } else {
            // The connection is started before the timeout is armed.
            wifiViewModel.connect(this, entry, title)
            wifiViewModel.startTimeout(this)
        }
        // Each observer uses this fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        wifiViewModel.deviceList.observe(this, DeviceListObserver(this))
        wifiViewModel.updatedIndexes.observe(
            this,
            Observer { updatedIndexes -> })
        wifiViewModel.progress.observe(
            this,
            ProgressObserver(this))

        NetworkData.getInstance().networkEvents.observe(this,
            Observer { networkInfo -> })

        // Lays the item list out vertically.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.layoutManager = layoutManager
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false)
    }
}
