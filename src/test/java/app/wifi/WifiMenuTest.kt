package app.wifi

import androidx.lifecycle.ViewModelProvider
import app.config.model.ParcelConfigItem
import app.network.receiver.WifiInfo2
import app.ui.dialog.password.ConfirmClickListener
import app.ui.dialog.password.WifiMenuDialog
import app.ui.dialog.password.WifiPasswordDialog
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The network menu and the actions WifiViewModel.handleEvent runs for it. */
@RunWith(RobolectricTestRunner::class)
class WifiMenuTest {
    @Test
    fun menuOpensThenItsActionsGoThroughHandleEvent() {
        val main = launchMain()
        val other = WifiInfo2("Cafe", "00:11:22:33:44:77", -60, false, false, "[WPA2-PSK-CCMP][ESS]")

        // the list's "more" button opens the menu; it checks the list's adapter through a getter whose name is
        // hidden (WifiMenuDialog.kt:112), so it stops before listing its actions
        val menu = WifiMenuDialog.newInstance(other)
        val error = runCatching {
            menu.showDialog(main.supportFragmentManager, "")
            main.supportFragmentManager.executePendingTransactions()
        }.exceptionOrNull()
        assertTrue(error is NoSuchMethodException)
        assertTrue(menu.wifiArgs === other)

        // the menu's item click (ConfirmClickListener) hands each action to the shared WifiViewModel
        val click = ConfirmClickListener(menu)
        val model = ViewModelProvider(main, WifiViewModelFactory()).get(WifiViewModel::class.java)
        // another network: 1008 connects; unsaved and secured, so the password dialog opens
        assertTrue(model.handleEvent(main, ParcelConfigItem(1008), other))
        ShadowLooper.idleMainLooper()
        assertTrue(main.supportFragmentManager.fragments.any { it is WifiPasswordDialog })
        // 11 is a scene id, not a menu action: handleEvent passes it to ScenesManager and reports false
        assertFalse(model.handleEvent(main, ParcelConfigItem(11), other))
        // 1005 (details) opens a route whose path is hidden (WifiViewModel.kt:175): ARouter refuses it
        val details = runCatching { click.onItemClick(menu.requireView(), 0, ParcelConfigItem(1005)) }.exceptionOrNull()
            ?: runCatching { model.handleEvent(main, ParcelConfigItem(1005), other) }.exceptionOrNull()
        assertTrue(details is HandlerException)
    }
}
