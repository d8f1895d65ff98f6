/*
 * Builds a sorted, joined string of app and device parameters, encrypts it with the key from
 * StringCipher, and stores the result in the request options before passing them on.
 * encryptDeviceInfo gathers name and value pairs from AppProxy and Build, orders them with
 * ParamComparator, drops pairs with empty values and formats each remaining pair with
 * ParamFormatter. The joined text is Base64-encoded and then encrypted with a Cipher whose
 * transformation and algorithm come from CipherSpec. The step ends by calling context.proceed, so
 * later steps see options.title already set.
 */
package app.cache.crypto

import android.os.Build
import android.util.Base64
import app.config.online.StringCipher
import app.crypto.CipherSpec
import app.net.util.AppProxy
import app.request.RequestOptions
import app.strings.StringDecoder
import strings.codec.ByteStringDecoder
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DeviceInfoEncryptor : DeviceInfoStep {
    @Throws(Exception::class)
    override fun encryptDeviceInfo(context: DeviceInfoStep.Context) {
        val options: RequestOptions = context.options
        val osVersion: String = Build.VERSION.RELEASE
        val deviceModel: String = Build.MODEL
        val proxy: AppProxy = AppProxy

        // Each pair holds a parameter name and its value, and the timestamp is read at call time,
        // so the output changes between calls made in different milliseconds.
        val params = mutableListOf(
            Pair(ByteStringDecoder.decode(byteArrayOf(), 220), proxy.appId),
            Pair(ByteStringDecoder.decode(byteArrayOf(), 243), proxy.appToken),
            Pair(StringDecoder.decode(byteArrayOf(), 135), ByteStringDecoder.decode(byteArrayOf(), 116)),
            Pair(StringDecoder.decode(byteArrayOf(), 201), System.currentTimeMillis().toString()),
            Pair(ByteStringDecoder.decode(byteArrayOf(), 39), proxy.channel),
            Pair(StringDecoder.decode(byteArrayOf(), 17), proxy.appKey),
            Pair(StringDecoder.decode(byteArrayOf(), 12), proxy.installId),
            Pair(ByteStringDecoder.decode(byteArrayOf(), 101), proxy.sessionId)
        )
        params.add(Pair(StringDecoder.decode(byteArrayOf(), 127), proxy.packageName))
        params.add(Pair(StringDecoder.decode(byteArrayOf(), 176), osVersion))
        params.add(Pair(StringDecoder.decode(byteArrayOf(), 207), deviceModel))
        // Sorting happens before filtering and joining, so ParamComparator alone fixes the
        // parameter order in the output, not the order in which pairs were added.
        params.sortWith(ParamComparator())

        // Parameters with empty values are left out of the joined string.
        val filtered = params.filter { it.second.isNotEmpty() }
        val result: String = filtered.joinToString(
            ByteStringDecoder.decode(byteArrayOf(), 107),
            transform = ParamFormatter
        )

        // The key bytes serve as the IV as well.
        val keyBytes: ByteArray = StringCipher.key.toByteArray(StandardCharsets.UTF_8)
        // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks, and the cipher
        // encrypts these Base64 bytes rather than the raw text.
        val data: ByteArray = Base64.encode(result.toByteArray(), 0)

        val transformationBytes: ByteArray = byteArrayOf()
        // decodeInPlace rewrites the array it is given, so the transformation name is read from
        // transformationBytes only after this call.
        CipherSpec.decodeInPlace(transformationBytes, 119)
        val cipher: Cipher = Cipher.getInstance(String(transformationBytes, Charsets.UTF_8))

        // The key and the parameters both use CipherSpec.algorithm(), and the key byte length must
        // be valid for it, otherwise init throws.
        val secretKeySpec = SecretKeySpec(keyBytes, CipherSpec.algorithm())
        val algorithmParameters: AlgorithmParameters =
            AlgorithmParameters.getInstance(CipherSpec.algorithm())
        algorithmParameters.init(IvParameterSpec(keyBytes))

        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, algorithmParameters)
        val encrypted: ByteArray = cipher.doFinal(data)
        val str2: String = String(encrypted, StandardCharsets.UTF_8)
        options.title = str2
        // Any exception above escapes before this call, so the chain only continues once the title
        // has been set.
        context.proceed(options)
    }
}
