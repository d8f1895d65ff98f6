package app.scenes

import android.widget.FrameLayout
import app.feed.link.Callback2
import app.scenes.core.databinding.SecurityCheckBinding
import app.scenes.securitycheck.SecurityCheckFragment
import app.crash.FragmentReplacer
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
        // as its card's guide (SafeFunction.showGuideDialog) puts the page into its group (the card itself stops at
        // its own hidden colour, SafeFunction.kt:29)
        val page = SecurityCheckFragment().apply { resultCallback = Callback2<Boolean> { } }
        FragmentReplacer.replaceFragment(main.supportFragmentManager, page, group.id, "")
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            main.supportFragmentManager.executePendingTransactions()
        }
        // the binding with its header and tip includes was made; initView stops at Color.parseColor("")
        val binding = page.mBinding as SecurityCheckBinding
        assertTrue(binding.toolbarLayout.toolbar != null && binding.tipLayout != null && binding.lottieView != null)
        val frame = error.stackTrace.first { it.className == SecurityCheckFragment::class.java.name }
        assertEquals("initView" to 71, frame.methodName to frame.lineNumber)
    }
}
