package app.security.model.api

import androidx.core.util.Consumer
import app.scenes.model.ParcelableStringPair

/** The LAN device scan (implemented by NetworkCheckImpl): each reachable address of the gateway's network. */
interface NetworkCheck {
    suspend fun scanWifiDevice(address: String, consumer: Consumer<ParcelableStringPair>): Boolean
}
