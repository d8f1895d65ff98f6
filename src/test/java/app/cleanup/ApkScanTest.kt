package app.cleanup

import android.os.Environment
import app.apk.scan.ApkScanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The APK scan (nothing in the build calls ApkScanner; the test calls scanApks). The file suffix it looks for is
 * hidden (ApkScanner.kt:28): "" ends every name, so every file on storage comes back, each with its path and size.
 */
@RunWith(RobolectricTestRunner::class)
class ApkScanTest {
    @Test
    fun theHiddenSuffixTakesEveryFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        File(root, "dl").mkdirs()
        File(root, "dl/game.apk").writeBytes(ByteArray(2000))
        File(root, "notes.txt").writeText("hi")

        val found = ApkScanner.scanApks().sortedBy { it.path }
        assertEquals(listOf(File(root, "dl/game.apk").path, File(root, "notes.txt").path), found.map { it.path })
        assertEquals(listOf(2000L, 2L), found.map { it.size })
        assertEquals("2B", found[1].sizeText)
        assertEquals("", found[0].packageName) // no package in the bytes
    }
}
