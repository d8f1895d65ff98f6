/*
 * Checks when the three feed tabs (HomeTabZeta, NavItemType801, NavItemType1300) count as shown,
 * and that a BindingFragment loads its data once on first show. The tab rules read two
 * process-wide singletons: the AppProxy switch in AbMatchManager.enabledState, and
 * ReportThrottle's deviceGate flag together with its reports list, which records each tab a gate
 * hides. The test writes to those singletons, so reset() puts them back after every test.
 */
package app.shell

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.home.tabs.item.HomeTabZeta
import app.home.tabs.item.NavItemType1300
import app.home.tabs.item.NavItemType801
import app.net.util.ReportThrottle
import app.proxy.abmatch.AbMatchManager
import app.ui.binding3.BindingFragment
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules of the three feed tabs (800, 801, 1300) and the lazy first-shown initData. */
@RunWith(RobolectricTestRunner::class)
class TabRulesTest {
    /**
     * Restores the switch to true and clears the gate and the report list, so the next test starts
     * from the state its first assertion expects.
     */
    @After
    fun reset() {
        AbMatchManager.enabledState.value = true
        ReportThrottle.deviceGate = false
        ReportThrottle.reports.clear()
    }

    @Test
    fun feedTabsShowOnlyWhileAppProxyIsOffAndTheGatesLetThemThrough() {
        // Fresh instances each time, so no tab carries state over from an earlier check.
        val tabs = listOf(HomeTabZeta(), NavItemType801(), NavItemType1300())
        // AppProxy on (its AB switch's start value): no tab
        assertEquals(listOf(false, false, false), tabs.map { it.isSelectable() && it.shouldReport() })

        AbMatchManager.enabledState.value = false
        assertTrue(NavItemType1300().shouldReport())
        // a gate that holds hides 800 and 801 and reports which tab it hid
        ReportThrottle.deviceGate = true
        assertFalse(HomeTabZeta().shouldReport())
        assertFalse(NavItemType801().shouldReport())
        // One pair per hidden tab, in call order: the 800 check added the first and the 801 check
        // the second.
        assertEquals(listOf(2 to 3, 2 to 5), ReportThrottle.reports)
        // no gate: 800 asks for its page's service by a hidden ARouter path, which ARouter refuses
        ReportThrottle.deviceGate = false
        val error = runCatching { HomeTabZeta().shouldReport() }.exceptionOrNull()
        assertTrue(error is HandlerException)
        // The stack-frame match ties the throw to HomeTabZeta's own service lookup and not to some
        // deeper call.
        assertTrue(error!!.stackTrace.any { it.className == HomeTabZeta::class.java.name && it.lineNumber == ZETA_LOOKUP_LINE })
    }

    /**
     * Counts initData calls; the layout only gives the fragment a view to inflate.
     */
    class CountingPage : BindingFragment<ViewDataBinding>() {
        var loads = 0
        override fun getLayoutId() = com.vellafen.sceneslib.R.layout.scenes_item_security_check
        override fun initData() { loads++ }
    }

    @Test
    fun bindingFragmentLoadsItsDataOnceWhenFirstShown() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CountingPage()
        // Added already hidden, so the first show comes only with the next transaction.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).hide(page).commitNow()
        assertEquals(0, page.loads)
        host.supportFragmentManager.beginTransaction().show(page).commitNow()
        assertEquals(1, page.loads)
        host.supportFragmentManager.beginTransaction().hide(page).commitNow()
        host.supportFragmentManager.beginTransaction().show(page).commitNow()
        // A hide and then another show must not reload: initData runs only on the first show.
        assertEquals(1, page.loads)
    }

    private companion object {
        const val ZETA_LOOKUP_LINE = 68
    }
}
