package app.security.holders

import app.network.scan.ArpAttackCheck
import app.network.scan.FishWifiCheck
import app.security.holders.data.scan.HotspotCheck
import app.network.scan.Placeholder
import app.network.scan.SigningCertCheck
import app.network.scan.SslAttackCheck
import app.network.receiver.WifiInfo2
import common.crypto.StringDecryptor
import kotlinx.coroutines.withContext
import oOooOoo0.o0oo0Oo.oO0O00O

class SecurityCheckRepository {
    companion object {
        // decoded once when the class is loaded; the result is not kept
        init {
            StringDecryptor.decrypt(byteArrayOf(), 7)
        }
    }

    val scopeLazy = lazy { Placeholder() }
    val scope: Placeholder get() = scopeLazy.value

    suspend fun checkNetworkSecurity(wifiInfo: WifiInfo2?): Boolean {
        // each check first reads the lazily created data source; the chain stops at the first failed check
        return scope.run { withContext(oO0O00O.oo0oo00, SigningCertCheck()) } &&
                scope.run { withContext(oO0O00O.oo0oo00, SslAttackCheck()) } &&
                scope.run { withContext(oO0O00O.oo0oo00, HotspotCheck()) } &&
                scope.run { withContext(oO0O00O.oo0oo00, FishWifiCheck()) } &&
                scope.run { withContext(oO0O00O.oo0oo00, ArpAttackCheck()) }
    }
}
