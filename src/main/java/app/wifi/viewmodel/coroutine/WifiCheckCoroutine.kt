package app.wifi.viewmodel.coroutine

import app.strings.StringDecoder
import app.ui.base.ToastUtils
import app.wifi.data.SetWifiAbleAction
import cipher.StringCipher
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiCheckCoroutine(private val viewModel: WifiViewModel) {

    suspend fun run() {
        val repository = Objects.requireNonNull(viewModel.wifiRepository)
        val success = withContext(Dispatchers.IO, SetWifiAbleAction(repository, true, null))
        if (!success) {
            ToastUtils.showToast(StringCipher.decrypt(byteArrayOf(), 42))
        }
    }
}
