/*
 * Builds the report request parameters and hands them to ReportRequestLambda on another coroutine
 * context. It adds a switch-chosen value and two app-data fields to RequestSigner's parameter
 * list, then encodes that list into the body.
 */
package app.config.online

import com.app.core.config.ProxyConfig
import com.app.core.config.env.EnvSwitch
import com.strings.cipher.core.StringDecoder2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import oOooOoo0.o0oo0Oo.oOooOOOo.o000o0O_2
import util.text.StringDecoder

class ReportParamsLambda {
    suspend fun run() {
        // The environment switch decides which decoded string is paired with the first key.
        val rand = if (EnvSwitch.isOn()) StringDecoder.decode(byteArrayOf(), 3) else StringDecoder.decode(byteArrayOf(), 75)
        val iv = RequestSigner.params()
        val data = byteArrayOf()
        // Decodes the inline bytes in place, each byte xored with the one before it
        var i = 6
        while (i >= 1) {
            val previous = i - 1
            data[i] = (data[i].toInt() xor data[previous].toInt()).toByte()
            i = previous
        }
        data[0] = (data[0].toInt() xor 0xF1).toByte()
        iv.add(String(data, Charsets.UTF_8) to rand)
        val appData = ProxyConfig.appData
        iv.add(StringDecoder2.decode(byteArrayOf(), 36) to appData.reportId())
        iv.add(StringDecoder.decode(byteArrayOf(), 123) to appData.reportTag())
        // The encoded body is kept in a shared mutable holder that ReportRequestLambda receives.
        val body = Ref.ObjectRef<String>()
        body.element = RequestSigner.encode(iv)
        // Suspends until the ReportRequestLambda block completes on o000o0O_2.o00ooO0O.
        withContext(o000o0O_2.o00ooO0O, ReportRequestLambda(body))
    }
}
