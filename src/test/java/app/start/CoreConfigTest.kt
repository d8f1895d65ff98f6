package app.start

import app.sdk.core.config.GlobalConfig
import app.sdk.core.manager.CoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** CoreManager reads the ConfigVigame.xml asset once: root children by tag, then the typed fields. */
@RunWith(RobolectricTestRunner::class)
class CoreConfigTest {
    @Test
    fun readsConfigAssetOnce() {
        val config = GlobalConfig.instance()
        config.loaded = false
        config.values.clear()
        CoreManager.shared().init(RuntimeEnvironment.getApplication())

        assertEquals("portrait", config.values["ScreenOrientation"])
        assertEquals(1, config.screenOrientation)
        assertTrue(config.isBc)
        assertTrue(config.withSplashAd)
        assertFalse(config.noSplash)

        // a second init does not read again
        config.values.clear()
        CoreManager.shared().init(RuntimeEnvironment.getApplication())
        assertTrue(config.values.isEmpty())
    }
}
