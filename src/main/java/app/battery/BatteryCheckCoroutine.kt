package app.battery

import kotlinx.coroutines.CoroutineScope

// Publishes the current battery state.
val batteryCheck: suspend CoroutineScope.() -> Unit = {
    Battery.stateChannel.publish(Battery.currentState)
}
