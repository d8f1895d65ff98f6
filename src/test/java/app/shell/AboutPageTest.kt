/*
 * Opens the About page from the weather home header and checks the container and its
 * AboutFragment. The header fragment is handed to HomeFragment before the commit. The settings tap
 * records a started intent on the shadow activity. TitleContainerActivity is then built from that
 * same intent. Rows are checked through each view holder's data binding, read from its dataBinding
 * tag.
 */
package app.shell

import android.view.View
import app.container.TitleContainerActivity
import app.home.header.HomeFragment
import app.home.header.HomeHeaderFragment
import app.ui.binding2.AboutItemWithIconBinding
import app.weather.voice.broadcast.WeatherBroadcastViewModel
import app.wifi.launchMain
import com.vellafen.openlib.ui.about.AboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The weather home header's settings icon opens the About page in the titled container. */
@RunWith(RobolectricTestRunner::class)
class AboutPageTest {
    @Test
    fun settingsIconOpensTheAboutPageInTheTitledContainer() {
        val main = launchMain()
        val header = HomeHeaderFragment(WeatherBroadcastViewModel(), HomeHeaderFragment.DEFAULT_TYPE)
        main.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment().apply { headerFragment = header }).commitNow()
        ShadowLooper.idleMainLooper()
        header.binding.homeTopSettingIv.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TitleContainerActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(TitleContainerActivity::class.java, intent).setup().get()
        // The container's title bar and the About head both show the app's name string.
        assertEquals(page.getString(com.ykandroidoya.vbctseasy.urm.krg.R.string.app_name), page.supportActionBar!!.title)
        val about = page.supportFragmentManager.fragments.single() as AboutFragment
        // the head: the app's name and version
        assertEquals(page.getString(com.ykandroidoya.vbctseasy.urm.krg.R.string.app_name), about.binding.titleText.text.toString())
        assertEquals("1.0", about.binding.subtitleText.text.toString())
        // no file names the rows: the list starts empty; a row of type 1 shows its title, of type 2 its icon
        val list = about.binding.recyclerView
        assertEquals(0, list.adapter!!.itemCount)
        // After appending, the test calls notifyDataSetChanged, then measures and lays the list
        // out at 480 by 800, so that view holders exist for positions 0 and 1;
        // findViewHolderForAdapterPosition gives null for rows not laid out.
        about.items += listOf(AboutFragment.Item(1, "t", "c"), AboutFragment.Item(2, null, "d"))
        list.adapter!!.notifyDataSetChanged()
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it)!!.itemView.getTag(androidx.databinding.library.R.id.dataBinding) as AboutItemWithIconBinding) }
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.titleText.visibility })
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.icon.visibility })
        // Only the first row's subtitle is checked; the type-2 row with a null title is checked
        // through visibility alone.
        assertEquals("c", rows[0].subtitleText.text.toString())
        // the title bar's back arrow closes the page
        assertTrue(page.onSupportNavigateUp())
        assertTrue(page.isFinishing)
    }
}
