/*
 * Waits one second, then returns true when info is null or its security type isn't 1.
 */
package app.network.scan

import app.network.receiver.WifiInfo2
import kotlinx.coroutines.delay

class EncryptCheck(private val info: WifiInfo2?) {

    suspend operator fun invoke(): Boolean {
        delay(1000)
        return info == null || info.getSecurityType() != 1
    }

}
