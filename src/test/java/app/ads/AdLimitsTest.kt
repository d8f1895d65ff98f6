/*
 * Drives a RateLimiter through its interval and same-day checks, and a ConsentEventLogger that
 * both passes each ad status to a callback and reports an event to EventDispatcher listeners. The
 * limiter test puts an AppConfig into SessionManager.sessionHolder before building the limiter and
 * sets it back to null at the end, so later tests start without it. Counts are read back through
 * CountStore under the key names given in keys.
 */
package app.ads

import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import app.ad.loader.ConsentEventLogger
import app.ad.loader.ConsentManager
import app.ad.model.AdRequestParams
import app.ad.ui.model.AdEntry
import app.ads.dialog.ConfigValues
import app.ads.dialog.RateLimiter
import app.config.online.AppConfig
import app.config.online.SessionManager
import app.base.lib.core.data.db.CountStore
import app.net.util.EventDispatcher
import app.router.core.RouteService
import com.google.gson.Gson
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.runBlocking
import lib.common.base.util.log.core.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ad dialog's limits (RateLimiter with ConfigValues) and the ad status reporter of the popup model (ConsentEventLogger). */
@RunWith(RobolectricTestRunner::class)
class AdLimitsTest {
    /**
     * The key names RateLimiter stores under. The test reads the "shows" count straight from
     * CountStore to see how many checks were granted.
     */
    private val keys = object : RateLimiter.StorageBase() {
        override fun getPrimaryKey() = "shows"
        override fun getFallbackKey() = "passes"
        override fun getCacheKey() = "time"
        override fun getKeyPrefix() = "dialog"
    }

    @Test
    fun intervalThenDailyLimit() = runBlocking {
        // the dialog's settings come from the online config (no parsed key names these two fields)
        val config = Gson().fromJson("{\"b\":{}}", AppConfig::class.java)
        // The two settings are set on the parsed object directly. The !! fails the test if the "b"
        // object did not give a bizConfig.
        config.bizConfig!!.apply { shareLabel = "30"; pageSizeValue = 1 }
        SessionManager.sessionHolder.value = config
        val limiter = RateLimiter(ConfigValues(), keys, AccountRepository.getLogger("test"))
        // the mode names are hidden (""), so every key takes the interval check: key = seconds since the stored time
        assertTrue(limiter.runCheck(true))
        // A granted check adds one to the "shows" count. Here the first two checks pass and the
        // third is refused, which leaves the count at 2.
        assertTrue(limiter.runCheck(false))
        assertFalse(limiter.runCheck(false))
        assertEquals(2, CountStore.getCountSync("shows", 0))
        // One sleepBetween(false) call still leaves checkSameDay passing; the second call makes it
        // refuse.
        limiter.sleepBetween(false)
        assertTrue(limiter.checkSameDay())
        limiter.sleepBetween(false)
        assertFalse(limiter.checkSameDay())
        SessionManager.sessionHolder.value = null
    }

    @Test
    fun statusReportedAndPassedOn() {
        // A real FragmentActivity lets ViewModelProvider hand back a ConsentManager scoped to it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[ConsentManager::class.java]
        model.config = AdRequestParams(1, false)
        val events = ArrayList<Map<String, String>>()
        // Each navigate call stores its attribute map, so events gets one map for every status the
        // logger reports.
        EventDispatcher.addListener(object : RouteService {
            override fun navigate(path: String, attrs: Map<String, String>) { events.add(attrs) }
            override fun navigateTo(path: String) {}
        })
        val passed = ArrayList<Any?>()
        val logger = ConsentEventLogger<Any>(model, "slot", { passed.add(it) })
        logger.accept(AdEntry("ad", AdStatus.LOAD_END, "t1"))
        logger.accept(AdEntry("ad", AdStatus.CLICK, "t2"))
        // Statuses are passed on in arrival order, and each one also gives exactly one reported
        // event.
        assertEquals(listOf(AdStatus.LOAD_END, AdStatus.CLICK), passed)
        assertEquals(2, events.size)
        // The second event carries the entry's "t2" value among its attributes.
        assertTrue(events[1].containsValue("t2"))
    }
}
