package app.cleanup

import app.tools.menu.torch.TorchController
import app.tools.provider.ToolListProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tools grid's source (what ToolsViewModel loads; ToolsFragment itself is out of the build) and its
 * flashlight.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @Test
    fun gridListsTheEightToolsAndTheTorchStopsAtItsHiddenServiceName() {
        val source = ToolListProvider()
        val tools = runBlocking { source.loadTools() }
        // weather, calendar, data use, parameters, flashlight, font, alarm, album
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.type })
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, source.getIconResId(511))
        assertEquals(R.drawable.cleanup_icon_tools_album, source.getIconResId(811))
        assertEquals(R.drawable.cleanup_icon_tools_weather, source.getIconResId(0))
        assertFalse(runBlocking { source.isToolEnabled(tools) })

        // the flashlight asks for the camera service under a hidden (empty) name: no service comes back
        val error = runCatching { TorchController.turnTorchOn() }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertTrue(error!!.stackTrace.any { it.className.startsWith(TorchController::class.java.name) && it.lineNumber == 19 })
        assertFalse(TorchController.torchEnabled)
    }
}
