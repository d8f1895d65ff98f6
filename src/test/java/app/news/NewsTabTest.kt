package app.news

import android.os.Looper
import androidx.fragment.app.Fragment
import app.feed.link.Result2
import app.navigation.FragmentProviderImpl
import app.navigation.FragmentRegistry
import app.news.detail.NewsDetailFragment
import app.news.multi.NewsMultiFragment
import app.share.model.LinkTarget
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    /**
     * From the app's start the news provider is registered (AppStartupCallback); the news slot asks it for page 0
     * (NewsFragmentLoader's call): NewsDetailFragment waits until a link target comes; the one
     * ResultObserver publishes without a message config (url "": CPU loader) gives NewsMultiFragment, whose tabs
     * are the CPU channels.
     */
    @Test
    fun newsTabShowsTheChannelTabs() {
        val main = launchMain()
        val page = FragmentProviderImpl.getInstance().createFragment(0, "app_in")!!
        assertTrue(page is NewsDetailFragment)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val detail = page as NewsDetailFragment

        FragmentRegistry.getInstance().listeners.value = Result2(0, "", LinkTarget("", ""))
        var multi: Fragment? = null
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            multi = detail.childFragmentManager.fragments.firstOrNull { it is NewsMultiFragment }
            if (multi != null && (multi as NewsMultiFragment).binding.tabLayout.tabCount > 0) break
            Thread.sleep(5)
        }
        assertEquals(8, detail.binding.progressBar.visibility)
        assertTrue((multi as NewsMultiFragment).binding.tabLayout.tabCount > 0)
    }
}
