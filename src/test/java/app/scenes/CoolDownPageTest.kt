/*
 * Shows the cool-down page through the cooling card's guide and checks how far its setup gets. The
 * guide only queues a fragment transaction, so executing pending transactions is what creates the
 * page and raises StringIndexOutOfBoundsException. The test then checks that the binding and its
 * includes exist, and that the first stack frame inside CoolDownFragment is initView.
 */
package app.scenes

import android.widget.FrameLayout
import app.cooldown.task.CoolDownFragment
import app.camera.check.scenes.CoolingFunctionPromo
import app.feed.link.Callback2
import app.scenes.databinding.CoolDownBinding
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoolDownPageTest {

    @Test
    fun theCoolDownPageBindsItsLayoutAndStopsAtItsHiddenTipColour() {
        val main = launchMain()
        val group = FrameLayout(main).apply { id = 0x7f0f150b }
        main.setContentView(group)
        // the cooling card's guide puts the page into its group
        CoolingFunctionPromo().showGuideDialog(main, group, Callback2<Boolean> { })
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            main.supportFragmentManager.executePendingTransactions()
        }
        // The failed transaction still leaves the page in the fragment manager, and single() also
        // asserts that only one was added.
        val page = main.supportFragmentManager.fragments.filterIsInstance<CoolDownFragment>().single()
        // the binding with its header and tip includes was made; initView stops at Color.parseColor("")
        val binding = page.mBinding as CoolDownBinding
        assertTrue(binding.headerInclude.toolbar != null && binding.watchTipInclude != null)
        val frame = error.stackTrace.first { it.className == CoolDownFragment::class.java.name }
        assertEquals("initView" to 72, frame.methodName to frame.lineNumber)
    }
}
