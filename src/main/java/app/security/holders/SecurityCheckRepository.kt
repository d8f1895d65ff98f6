package app.security.holders

import app.network.scan.ArpAttackCheck
import app.network.scan.EncryptCheck
import app.network.scan.FishWifiCheck
import app.network.scan.Placeholder
import app.network.scan.SigningCertCheck
import app.network.scan.SslAttackCheck
import app.network.scan.StartScanSuspend
import app.network.receiver.WifiInfo2
import app.util.text.TextHelper as StringDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityCheckRepository {
    companion object {
        // decoded once when the class is loaded; the result is not kept
        init {
            StringDecryptor.decrypt(byteArrayOf(), 7)
        }
    }

    val scopeLazy = lazy { Placeholder() }
    val scope: Placeholder get() = scopeLazy.value

    /** The scan checks the security page's first two steps call (SecurityCheckViewModel); in no file. */
    val networkScanner = NetworkScanner()

    class NetworkScanner {
        /** The encryption step: app.network.scan.EncryptCheck (same WifiInfo2? -> suspend Boolean "safe"). */
        suspend fun checkEncryption(wifiInfo: WifiInfo2?): Boolean = EncryptCheck(wifiInfo)()

        /** The scan step: app.network.scan.StartScanSuspend (no argument -> suspend Boolean), the Wi-Fi scan starts. */
        suspend fun scanNetwork(): Boolean = StartScanSuspend()()
    }

    suspend fun checkNetworkSecurity(wifiInfo: WifiInfo2?): Boolean {
        // each check first reads the lazily created data source; the chain stops at the first failed check
        // (HotspotCheck is in no file)
        return scope.run { withContext(Dispatchers.IO) { SigningCertCheck.checkAppException() } } &&
                scope.run { withContext(Dispatchers.IO) { SslAttackCheck()() } } &&
                scope.run { withContext(Dispatchers.IO) { FishWifiCheck.checkFishWiFi() } } &&
                scope.run { withContext(Dispatchers.IO) { ArpAttackCheck()() } }
    }
}
