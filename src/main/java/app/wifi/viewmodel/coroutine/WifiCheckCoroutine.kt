/*
 * Turns Wi-Fi on by running a SetWifiAbleAction on the IO dispatcher, then shows a toast if the
 * action reports failure.
 */
package app.wifi.viewmodel.coroutine

import app.util.text.TextHelper as StringDecoder
import app.ui.base.ToastUtils
import app.wifi.data.SetWifiAbleAction
import app.util.text.TextHelper as StringCipher
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiCheckCoroutine(private val viewModel: WifiViewModel) {

    suspend fun run() {
        // Throws NullPointerException before any work starts if the repository is null.
        val repository = Objects.requireNonNull(viewModel.wifiRepository)
        val success = withContext(Dispatchers.IO) { SetWifiAbleAction(repository, true)() }
        // withContext has returned to the caller's dispatcher here, so the toast is not shown from
        // the IO pool.
        if (!success) {
            ToastUtils.showToast(StringCipher.decrypt(byteArrayOf(), 42))
        }
    }
}
