/*
 * Shows a bottom sheet menu of actions for one Wi-Fi network. newInstance puts the network info
 * into the shared ArgsStore, and onActivityCreated reads it back. If nothing is found there, the
 * dialog dismisses itself. Otherwise it binds the info to the layout and builds a list of
 * ParcelConfigItem action codes. That list differs for a connected network and for any other
 * network, and it is shown in a four-column grid whose item clicks go to ConfirmClickListener.
 */
package app.ui.dialog.password

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.net.util.EventDispatcher
import app.base.core.common.dialog.BaseDialogFragment
import app.fragment.ArgsStore
import app.network.setDebouncedClickListener
import app.network.receiver.WifiInfo2
import app.wifi.R.layout as WifiDialogLayouts
import app.wifi.R.style as WifiDialogStyles
import app.databinding.wifi.ActionSheetBinding
import app.config.model.ParcelConfigItem
import app.wifi.dialog.menu.WifiMenuAdapter
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.util.text.TextHelper as StringDecryptor2
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor

class WifiMenuDialog : BaseDialogFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity that use the same factory
     * get this same instance.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(WifiViewModel::class.java)
    }

    /**
     * Created on first use and registers WifiMenuAdapter as the item view for ParcelConfigItem.
     */
    private val adapter by lazy { MediaCleanAdapter().also { adapter ->
        adapter.register(ParcelConfigItem::class, WifiMenuAdapter().also { with ->
            with.onItemClickListener = ConfirmClickListener(this)
        })
    } }

    /**
     * Stays null until onActivityCreated finds a WifiInfo2 in ArgsStore.
     */
    var wifiArgs: WifiInfo2? = null

    companion object {
        /**
         * Passes the network through the process-wide ArgsStore instead of the fragment arguments,
         * so this must run before the dialog reaches onActivityCreated.
         */
        fun newInstance(info: WifiInfo2): WifiMenuDialog {
            if (ArgsStore.instance == null) {
                ArgsStore.instance = ArgsStore()
            }
            ArgsStore.instance!!.put(StringDecryptor.decrypt(byteArrayOf(), 103), info)
            return WifiMenuDialog()

        }
    }

    override fun getLayoutId(): Int = WifiDialogLayouts.wifi_dialog_menu

    /**
     * Assigned in createBinding, which must run before onActivityCreated reads it.
     */
    lateinit var binding: ActionSheetBinding

    override  fun createBinding(i: LayoutInflater, c: ViewGroup?) : ViewDataBinding {
        binding = DataBindingUtil.inflate(i, WifiDialogLayouts.wifi_dialog_menu, c, false, null)
        return binding
    }

    override fun configureWindow(window: Window)
    {
        window.setWindowAnimations(WifiDialogStyles.WifiDialogBottom2Top)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.DebugLog.log(StringDecryptor.decrypt(byteArrayOf(), 118))

        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        // The safe cast turns a missing entry, or an entry of another type, into null, which
        // dismisses the dialog below.
        this.wifiArgs = ArgsStore.instance!!.get(StringDecryptor2.decrypt(byteArrayOf(), 131)) as? WifiInfo2
        if (wifiArgs == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.setModel(wifiArgs)

        // With four columns, the six connected-network items fill one row and put two on a second
        // row, and the three other items sit on a single row.
        val layoutManager = GridLayoutManager(context, 4)
        binding.listView.layoutManager = layoutManager
        binding.actionButton.setDebouncedClickListener{
            EventDispatcher.DebugLog.log(StringDecryptor.decrypt(byteArrayOf(), 231))
            dismiss()
        }

        val models = ArrayList<ParcelConfigItem>()
        val wifiInfo =  wifiArgs

        // An unknown connection state falls into the not-connected menu.
        val isConnected =  wifiInfo?.connected ?: false
        if (isConnected) {
            // menu action codes offered for the connected network
            models.add(ParcelConfigItem(12))
            models.add(ParcelConfigItem(11))
            models.add(ParcelConfigItem(9))
            models.add(ParcelConfigItem(4))
            models.add(ParcelConfigItem(1005))
            models.add(ParcelConfigItem(1007))
        }
        else {
            // menu action codes offered for any other network
            models.add(ParcelConfigItem(1008))
            models.add(ParcelConfigItem(11))
            models.add(ParcelConfigItem(1005))
        }

        val recycler = binding.listView
        // The adapter is attached only when this call returns null, but its items are filled in
        // either way.
        if (TextHelper.reflectCall(byteArrayOf(), 27, recycler) == null)
        {
            binding.listView.adapter = adapter
        }

        // Swaps in the whole list and redraws every item.
        adapter.items = models
        adapter.notifyDataSetChanged()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Anchors the dialog to the bottom, matching the bottom-to-top animation set in
     * configureWindow.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
