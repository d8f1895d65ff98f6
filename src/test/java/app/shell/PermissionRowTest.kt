package app.shell

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.dialog.confirm.TabItem
import app.dialog.confirm.WelcomeFragment
import app.ui.binding2.IconTextItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A row of the welcome dialog's permission list binds through IconTextItemBinding (the layout's
 * binding). The dialog's own list is empty (WelcomeFragment's names array), so the test hands the adapter a row.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRowTest {
    @Test
    fun permissionRowShowsTitleAndDescription() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = WelcomeFragment.PermissionAdapter(activity, mutableListOf(TabItem(0, "Storage", "Saves files", "")))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0) as WelcomeFragment.PermissionViewHolder
        adapter.onBindViewHolder(holder, 0)
        val row = holder.containerView as IconTextItemBinding
        assertEquals("Storage", row.titleText.text.toString())
        assertEquals("Saves files", row.subtitleText.text.toString())
    }
}
