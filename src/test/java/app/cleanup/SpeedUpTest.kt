package app.cleanup

import android.os.Environment
import app.clean.scenes.manager.base.speed.GuardedNavItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** The phone speed-up scene (GuardedNavItem): storage-used percent and its cache-file clean. */
@RunWith(RobolectricTestRunner::class)
class SpeedUpTest {
    @Test
    fun sceneShowsTheUsedPercentCleansCacheFilesAndStopsAtItsHiddenColour() {
        // 100 blocks, 25 of them free: 75 % used
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        val scene = GuardedNavItem()
        assertEquals("75.0%", scene.usageText)

        // its card text colours the percent with a hidden (empty) colour string
        val error = runCatching { scene.createInfo() }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException || error is StringIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.className.startsWith(GuardedNavItem::class.java.name) && it.lineNumber == 159 })

        // the third step cleans the app's cache files
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "img").apply { mkdirs() }
        val files = listOf(File(cache, "a.tmp"), File(cache, "b.tmp")).onEach { it.writeBytes(ByteArray(10)) }
        val steps = scene.extraInfo.items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps[2]!!.block() })
        repeat(200) { if (files.any { it.exists() }) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
        files.forEach { assertFalse(it.exists()) }
    }
}
