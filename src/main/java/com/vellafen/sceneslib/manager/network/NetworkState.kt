// A network state; the order follows the connecting dialog's observer (2 = connected, 4 = authentication error).
package com.vellafen.sceneslib.manager.network

/** A step of a network connection, as NetworkReceiver reports it. */
enum class NetworkState { UNKNOWN, CONNECTING, CONNECTED, DISCONNECTING, ERROR_AUTHENTICATING, DISCONNECTED, ERROR_TIMEOUT }
