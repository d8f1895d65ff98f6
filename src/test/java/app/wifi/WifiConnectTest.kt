package app.wifi

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.data.model.impl.wifi.AdPriorityQueue
import app.network.receiver.WifiInfo2
import app.ui.dialog.password.WifiPasswordDialog
import app.wifi.connecting.ConnectingDialogFragment
import app.wifi.jump.WifiJumpHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Connecting to a network that needs a password. */
@RunWith(RobolectricTestRunner::class)
class WifiConnectTest {
    private val wifi = WifiInfo2("Home", "00:11:22:33:44:55", -55, false, false, "[WPA2-PSK-CCMP][ESS]")

    /** The list's tap on an unsaved network that needs a password opens the password dialog. */
    private fun openPasswordDialog(): Pair<app.main.MainActivity, WifiPasswordDialog> {
        val main = launchMain()
        WifiJumpHelper.jump(main, wifi)
        ShadowLooper.idleMainLooper()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<WifiPasswordDialog>().single()
        assertEquals(wifi, dialog.viewModel.get())
        return main to dialog
    }

    @Test
    fun passwordNeedsAtLeastEightCharacters() {
        val (_, dialog) = openPasswordDialog()
        val confirm = dialog.binding.cancelBtn
        assertFalse(confirm.isEnabled)
        dialog.binding.confirmEdit.setText("1234567")
        assertFalse(confirm.isEnabled)
        dialog.binding.confirmEdit.setText("12345678")
        assertTrue(confirm.isEnabled)
        dialog.binding.confirmEdit.setText("123")
        assertFalse(confirm.isEnabled)
    }

    @Test
    fun passwordShowHideThenSubmitOpensTheConnectingDialog() {
        val (main, dialog) = openPasswordDialog()
        val field = dialog.binding.confirmEdit
        field.transformationMethod = PasswordTransformationMethod.getInstance()
        dialog.binding.iconView.performClick()
        assertTrue(field.transformationMethod is HideReturnsTransformationMethod)

        field.setText("secret-pass")
        var connecting: ConnectingDialogFragment? = null
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { if (f is ConnectingDialogFragment) connecting = f }
        }, false)
        dialog.binding.cancelBtn.performClick()
        main.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        // the connecting dialog is shown, but its two arguments go into the store under hidden keys that
        // decode alike (ConnectingDialogFragment.kt:39-40): it finds no network, toasts and closes (lines 79-81)
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(main.supportFragmentManager.fragments.none { it is ConnectingDialogFragment })
        // before it closed, its step list (DeviceListObserver) showed the view model's three steps
        assertSame(connecting!!.sharedViewModel, connecting!!.binding.itemList.adapter)
        assertEquals(3, connecting!!.sharedViewModel.itemCount)

        // the connect code it would run: AdPriorityQueue first disconnects through a WifiManager that it
        // looks up under a hidden service name (WifiUtils.kt:19), so it gets none
        val error = runCatching { runBlocking { AdPriorityQueue.instance.connect(wifi, "secret-pass") } }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertTrue(error!!.stackTrace.any { it.className == "app.net.progress.WifiUtils" })
    }
}
