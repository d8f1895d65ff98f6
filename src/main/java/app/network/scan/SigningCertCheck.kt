/*
 * After a one-second delay, hashes the app's first signing certificate and compares the hex digest
 * with an expected string. The certificate bytes come from the package manager, are parsed by a
 * CertificateFactory and digested with MessageDigest; both algorithm names and the expected value
 * come from decoding calls. Below API level 28 no check runs and the result is true.
 */
package app.network.scan

import android.app.Application
import android.os.Build
import app.context.AppContext
import app.device.network.HexFormatter
import app.logging.Logger.Companion.TAG as Logs
import app.util.text.TextHelper as ByteTransform
import app.util.StringDecoder2
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory

object SigningCertCheck {
    // 签名证书校验
    suspend fun checkAppException(): Boolean {
        kotlinx.coroutines.delay(1000L)
        var isValid = true
        // signingInfo exists only from API 28, so older devices skip straight to returning true.
        if (Build.VERSION.SDK_INT >= 28) {
            var metricsString: String? = null
            try {
                val context: Application = AppContext.application
                var byteArray =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728).signingInfo!!.apkContentsSigners[0].toByteArray()
                val inputStream = ByteArrayInputStream(byteArray)
                var certificateFactory = CertificateFactory.getInstance(StringDecoder2.byteArr(byteArrayOf(), 183))
                var certificate = certificateFactory.generateCertificate(inputStream)
                val messageDigest = MessageDigest.getInstance(ByteTransform.decode(byteArrayOf(), 129))
                val hexMetrics = messageDigest.digest(certificate.encoded)
                metricsString = HexFormatter.formatHex(hexMetrics)
            } catch (e: NoSuchFieldError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Logs.info(StringDecoder2.byteArr(byteArrayOf(), 131), ByteTransform.decode(byteArrayOf(), 194) + metricsString)
            Logs.info(ByteTransform.decode(byteArrayOf(), 10), StringDecoder2.byteArr(byteArrayOf(), 60))
            isValid = StringDecoder2.byteArr(byteArrayOf(), 174) == metricsString
        }
        return isValid
    }
}
