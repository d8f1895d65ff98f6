package app.rewards

import app.lib.common.ui.databinding.LibcommonDialogRedPacketBinding
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.databinding.WithdrawCashBinding
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import dialogactions.RedPacketObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.os.Looper
import app.common.lib.core.databinding.MoneyTaskBinding
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The red-packet award and withdraw-cash dialogs, opened by their routes (nothing in the app opens them). */
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {
    private fun Throwable?.stopsAt(cls: Class<*>, line: Int) =
        this != null && stackTrace.any { it.className == cls.name && it.lineNumber == line }

    @Test
    fun redPacketDialogShowsThresholdAndStopsAtItsHiddenMoneyColour() {
        val main = launchMain()
        val page = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog").navigation()
        assertTrue(page is RedPacketDialog)
        page as RedPacketDialog
        // its arguments' keys are hidden (""): amount 0 shows the hidden "no amount" text; the money counts up
        // and, once the dialog starts, its observer colours the sub-title with a hidden colour (RedPacketObserver.kt:23)
        val error = runCatching { page.showNow(main.supportFragmentManager, null) }.exceptionOrNull()
        assertTrue(error.stopsAt(RedPacketObserver::class.java, 23))
        val binding = page.mBinding as LibcommonDialogRedPacketBinding
        assertEquals("满0", binding.tvThreshold.text.toString())
        assertEquals(0, binding.cashProgress.max)

        // close: result -2 (negative) for the host, then dismissed
        binding.btnClose.performClick()
        assertEquals(-2, page.btnObserver.result.value)
    }

    @Test
    fun withdrawDialogStopsAtItsHiddenAmountColour() {
        val main = launchMain()
        val page = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation()
        assertTrue(page is WithdrawCashDialog)
        page as WithdrawCashDialog
        // the opening event goes out, the amount line is built, then its colour is a hidden string
        val error = runCatching { page.showNow(main.supportFragmentManager, null) }.exceptionOrNull()
        assertTrue(error.stopsAt(WithdrawCashDialog::class.java, 61))
        assertTrue(page.binding is WithdrawCashBinding)
    }

    @Test
    fun moneyTaskDialogLoadsTheRewardAdOrConfirmsToClose() {
        val main = launchMain()
        val dialog = MoneyTaskDialog()
        dialog.showNow(main.supportFragmentManager, null)
        val binding = dialog.getBinding() as MoneyTaskBinding
        // the image button loads the reward ad; the ad stand-in answers REWARD then CLOSE (ordinals 9, 8 of the
        // AdStatus stand-in), while the listener acts on ordinals 6 (close -2), 7 (error toast), 3 (report) only
        binding.imageButton.performClick()
        assertTrue(dialog.isAdded)
        assertNull(dialog.btnObserver.result.value)
        // confirm closes the dialog
        binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
