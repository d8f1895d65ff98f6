package app.wifi.viewmodel.coroutine

import kotlinx.coroutines.CoroutineScope

/** Menu action 1007: disconnects the current network (the continuation argument is unused). */
class WifiActionTask(private val viewModel: WifiViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DisconnectCoroutine(viewModel).run()
    }
}
