/*
 * Checks the native-ad host SearchViewModel: its host reference wraps a container through
 * ViewGroupHost, and attachView puts the ad view in as the container's only child.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.support.impl.nativeview.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.host.impl.ViewGroupHost
import java.lang.ref.SoftReference

/** The native-ad host (no caller in the build): puts the ad view into its host's container, alone. */
@RunWith(RobolectricTestRunner::class)
class AdHostTest {
    @Test
    fun adViewReplacesTheContainersViews() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { addView(View(activity)) }
        // The host is reached through a SoftReference set directly on viewRef.
        val host = SearchViewModel().apply { viewRef = SoftReference(ViewGroupHost(container)) }
        val ad = View(activity)
        host.attachView(ad, "slot")
        // The view that was already there is gone, so attaching replaces rather than appends.
        assertEquals(1, container.childCount)
        assertSame(ad, container.getChildAt(0))
        assertSame(activity, host.activity)
        // A null view makes attachView throw.
        assertThrows(Exception::class.java) { host.attachView(null, "slot") }
    }
}
