package app.cleanup

import app.cache.crypto.DeviceInfoEncryptor
import app.cache.crypto.DeviceInfoStep
import app.request.RequestOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.NoSuchAlgorithmException

/**
 * DeviceInfoEncryptor, run as a step's caller would (nothing in the build runs a DeviceInfoStep). It joins the
 * app's ids and stops at the cipher, whose transformation is hidden (DeviceInfoEncryptor.kt:53): nothing passed on.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoEncryptTest {
    @Test
    fun theHiddenCipherNameStopsTheStep() {
        val options = RequestOptions()
        val passed = mutableListOf<RequestOptions>()
        try {
            DeviceInfoEncryptor().encryptDeviceInfo(object : DeviceInfoStep.Context {
                override val options = options
                override fun proceed(options: RequestOptions) { passed.add(options) }
            })
            fail()
        } catch (e: NoSuchAlgorithmException) {
            assertTrue(e.stackTrace.any { it.fileName == "DeviceInfoEncryptor.kt" && it.lineNumber == 53 })
        }
        assertEquals("", options.title)
        assertTrue(passed.isEmpty())
    }
}
