/*
 * Logs the data string of broadcasts whose action matches one of two encoded action names, each
 * under its own tag and message prefix.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log2.LogUtils
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecryptor

open class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (action != null && action == ByteDecoder.decode(
                    byteArrayOf(),
                    41
                )
            ) {
              val schemeSpecificPart = intent.dataString
              LogUtils.logError(ByteDecoder.decode(byteArrayOf(), 54),StringDecryptor.decrypt(byteArrayOf(), 173)+schemeSpecificPart)
            }
        }
        // The two checks are independent and both run, so an action equal to both names would be
        // logged twice; a null intent is ignored by both.
        if (intent != null) {
            val action = intent.action
            if (action != null && action == StringDecryptor.decrypt(
                    byteArrayOf(),
                    58
                )
            ) {
                // dataString can be null, and String plus null appends the text "null" to the
                // message.
                val schemeSpecificPart = intent.dataString

                LogUtils.logError(
                    ByteDecoder.decode(byteArrayOf(), 89),
                    ByteDecoder.decode(byteArrayOf(), 19)+schemeSpecificPart
                )

            }
        }
    }
}
