package app.wifi.viewmodel.coroutine

import app.network.receiver.WifiInfo2
import kotlinx.coroutines.CoroutineScope

/**
 * Menu action 1006, once confirmed: forgets [wifi] (disconnects it and removes its saved configuration;
 * the continuation argument is unused).
 */
class WifiConfirmTask(
    private val viewModel: WifiViewModel,
    private val wifi: WifiInfo2,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wifiRepository.settings.removeConnect(wifi)
    }
}
