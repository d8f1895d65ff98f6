package app.proxy

import app.config.online.AppConfig
import app.config.online.SessionManager
import app.proxy.abmatch.AbInitAction
import app.proxy.abmatch.AbMatchManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The AB switch's config (AbInitAction.init has no caller: the test calls it): an online config holding a biz
 * config sets the AB cache expiry from its seconds (one day when none is given) and fetches the switch again;
 * a config without one leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class AbInitActionTest {
    @Test
    fun anOnlineConfigSetsTheAbCacheExpiry() {
        AbInitAction.init()
        AbMatchManager.cacheExpiryMillis = -1L
        SessionManager.sessionHolder.value = Gson().fromJson("{}", AppConfig::class.java)
        assertEquals(-1L, AbMatchManager.cacheExpiryMillis)
        SessionManager.sessionHolder.value = Gson().fromJson("{\"b\":{}}", AppConfig::class.java)
        assertEquals(86_400_000L, AbMatchManager.cacheExpiryMillis)
    }
}
