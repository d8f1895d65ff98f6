package app.config

import app.config.online.sign
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The online config request's signature (RequestSigner.sign): the fields sorted by name, those with a value signed
 * (MD5 of the joined fields and the app id), the signature added as one more field and the whole query Base64-URL
 * encoded. The separators, the signature's field name and the app id are hidden strings, empty here.
 */
@RunWith(RobolectricTestRunner::class)
class RequestSignerTest {
    @Test
    fun fieldsAreSortedAndTheValuedOnesSigned() {
        val query = sign(mutableListOf("b" to "2", "a" to "1", "c" to ""))
        val md5 = "a=1b=2".encodeUtf8().md5().hex()
        assertEquals("a=1b=2c==$md5", query.decodeBase64()!!.utf8())
        assertEquals("a=1b=2c==$md5".encodeUtf8().base64Url(), query)
    }
}
