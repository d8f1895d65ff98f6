package app.cleanup

import android.app.NotificationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.cleanup.ui.point.PointFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The cleanup points checklist, opened by its route. */
@RunWith(RobolectricTestRunner::class)
class PointTest {
    @Test
    fun pointsPageListsWhatIsNotSetUp() {
        val main = launchMain()
        // notifications off: the data source (CleanupPointBinding) lists them; the checked permission's name
        // is hidden (empty), so it counts as not granted and is listed too
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val page = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (page.view!!.findViewById<TextView>(R.id.count_text)!!.text.isNotEmpty()) break
            Thread.sleep(20)
        }
        val root = page.view!!
        assertEquals("2", root.findViewById<TextView>(R.id.count_text)!!.text.toString())
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(2, list.adapter!!.itemCount)

        // the fix-it button: each point's type is a hidden (empty) string, so every tap takes the when's first
        // branch (ItemClickListener.kt:29), which does nothing; the settings page (RouterProxy.openPage) is not opened
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.fixit_btn)!!.performClick()
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
