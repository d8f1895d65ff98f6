/*
 * Checks that the SafeFunction card's guide puts a SecurityCheckFragment into a given group, and
 * that the fragment builds its binding before failing in initView. The card's getInfo is expected
 * to fail in createInfo, so the test calls showGuideDialog directly. The fragment's failure only
 * surfaces when executePendingTransactions runs the pending commit.
 */
package app.scenes

import android.widget.FrameLayout
import app.feed.link.Callback2
import app.scenes.core.databinding.SecurityCheckBinding
import app.scenes.securitycheck.SecurityCheckFragment
import app.camera.check.scenes.SafeFunction
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityCheckPageTest {

    @Test
    fun theSecurityCheckPageBindsItsLayoutAndStopsAtItsHiddenTipColour() {
        val main = launchMain()
        val group = FrameLayout(main).apply { id = 0x7f0f150c }
        main.setContentView(group)
        // the security card's guide puts the page into its group (the card's own info stops at its hidden colour)
        val card = SafeFunction()
        // runCatching takes the failure whatever its type; the first SafeFunction frame then gives
        // the method name and position.
        val stop = runCatching { card.getInfo() }.exceptionOrNull()!!
        val at = stop.stackTrace.first { it.className == SafeFunction::class.java.name }
        assertEquals("createInfo" to 29, at.methodName to at.lineNumber)
        card.showGuideDialog(main, group, Callback2<Boolean> { })
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            main.supportFragmentManager.executePendingTransactions()
        }
        // single() also asserts that exactly one SecurityCheckFragment was added.
        val page = main.supportFragmentManager.fragments.filterIsInstance<SecurityCheckFragment>().single()
        // the binding with its header and tip includes was made; initView stops at Color.parseColor("")
        val binding = page.mBinding as SecurityCheckBinding
        assertTrue(binding.toolbarLayout.toolbar != null && binding.tipLayout != null && binding.lottieView != null)
        val frame = error.stackTrace.first { it.className == SecurityCheckFragment::class.java.name }
        assertEquals("initView" to 71, frame.methodName to frame.lineNumber)
    }
}
