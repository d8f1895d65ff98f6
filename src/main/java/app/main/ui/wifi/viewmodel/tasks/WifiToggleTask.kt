/*
 * Suspends on a repository check for the view model, writes the Boolean result to the debug log,
 * then shows a toast whose text depends on whether the result was true or false.
 */
package app.main.ui.wifi.viewmodel.tasks

import ByteTransform.ByteStrings.StringDecoder
import app.ui.base.ToastUtils
import app.network.receiver.WifiInfo2
import app.main.data.source.repository.wifi.GuardedNavItem
import app.main.ui.wifi.log.DebugLog
import app.text.codec.bytes.decode.StringDecoder2
import java.util.Objects
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import oOooOoo0.o0oo0Oo.oO0O00O
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o0oo0Oo

suspend fun runWifiToggle(viewModel: WifiViewModel, wifiInfo: WifiInfo2) {
    val repository = viewModel.wifiRepository.instance
    // Throws NullPointerException here if the repository instance is null, before the coroutine
    // suspends.
    Objects.requireNonNull(repository)
    // Runs the repository's check on the given dispatcher and resumes with its result
    val result = suspendCoroutineUninterceptedOrReturn<Boolean> { continuation ->
        o0oo0Oo.oOooo0o0(oO0O00O.oo0oo00, GuardedNavItem(null), continuation)
    }
    DebugLog.log(StringDecoder.StringDecryptor(byteArrayOf(), 95), StringDecoder.StringDecryptor(byteArrayOf(), 212)+result)

    // A true result and a false result each pick a different decoded message for the toast.
    val StringDecryptor1 = if (result) {
        StringDecoder.StringDecryptor(byteArrayOf(), 43)

    } else {
        StringDecoder2.decode(byteArrayOf(), 112)

    }
    ToastUtils.showToast(StringDecryptor1)

}
