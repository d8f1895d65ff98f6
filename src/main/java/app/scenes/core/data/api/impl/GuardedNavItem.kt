package app.scenes.core.data.api.impl

import app.device.network.HostResolver
import app.device.network.ShellRunner
import app.log2.LogUtils
import app.util.strings.codec.StringAppender
import app.util.text.codec.bytes.StringDecoder
import shared.crypt.StringCipher

object GuardedNavItem {

    suspend fun reportFishing(): Boolean {
        LogUtils.logDebug(
            StringDecoder.decode(
                byteArrayOf(),
                7
            ),
            "" + StringDecoder.decode(
                byteArrayOf(),
                61
            ) + 3
        )
        val suffix = StringCipher.decrypt(
            byteArrayOf(),
            47
        )
        val builder = StringBuilder()
        StringAppender.appendDecoded(
            byteArrayOf(),
            187,
            builder,
            3
        )
        // Runs the assembled shell command and logs its result
        val cmdResult = ShellRunner.run(
            builder.append(StringDecoder.decode(
                byteArrayOf(),
                237
            ))
                .append(suffix)
                .toString()
        )
        LogUtils.logDebug(
            StringDecoder.decode(
                byteArrayOf(),
                33
            ),
            StringCipher.decrypt(
                byteArrayOf(),
                14
            ) + cmdResult
        )

        val exitCode = cmdResult.exitCode
        return HostResolver.hostsMatch()
    }
}
