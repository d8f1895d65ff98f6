package app.console

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.data.prefs.SpUtils
import app.console.fragment.ConsoleFragment
import app.console.fragment.DownloadTask
import app.ui.list.databinding.ModelBinding
import app.base.core.common.kit.adapter.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The debug console's gate, DownloadTask (no caller: the test runs it on an activity): runs 1-7 do nothing; the 8th
 * shows the password dialog while the MMKV flag (its key a hidden string, "" here) is unset, and the console once
 * it is set: a dialog listing three config values (the AB switch, a biz-config value, the online time).
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleGateTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theEighthRunShowsThePasswordDialogOrTheConsole() {
        // the store outlives the test's app; a Long that AbMatchManager keeps under the same hidden key ("") would
        // stop the console at ConsoleFragment.kt:27 (read as a Boolean)
        SpUtils.sp().edit().clear().commit()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val gate = DownloadTask(activity)
        repeat(7) { gate.run() }
        assertNull(ShadowDialog.getLatestDialog())
        gate.run()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)

        RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", 0).edit().putBoolean("", true).commit()
        val console = DownloadTask(activity)
        repeat(8) { console.run() }
        var fragment: ConsoleFragment? = null
        for (i in 0 until 50) {
            idle()
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>().firstOrNull()
            if (fragment?.recyclerView?.adapter != null) break
            Thread.sleep(50)
        }
        assertNotNull(fragment!!.dialog)
        val list: RecyclerView = fragment.recyclerView
        assertEquals(3, list.adapter!!.itemCount)
        val holder = list.adapter!!.createViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        val binding = (holder as BaseViewHolder).containerView as ModelBinding
        assertEquals("1:", binding.recyclerView.text.toString()) // the key: position, hidden separator, hidden title
    }
}
