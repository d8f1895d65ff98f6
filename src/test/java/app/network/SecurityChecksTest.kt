package app.network

import app.network.receiver.WifiInfo2
import app.network.scan.ArpAttackCheck
import app.network.scan.EncryptCheck
import app.network.scan.FishWifiCheck
import app.network.scan.SigningCertCheck
import app.network.scan.SslAttackCheck
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Wi-Fi security checks of app/network/scan. */
@RunWith(RobolectricTestRunner::class)
class SecurityChecksTest {
    @Test
    fun checksPassAndTheSigningCheckFails() = runBlocking {
        // the ARP, SSL and phishing checks have no failing branch
        assertTrue(ArpAttackCheck()())
        assertTrue(SslAttackCheck()())
        assertTrue(FishWifiCheck.checkFishWiFi())
        // no network: nothing to judge; an open network would fail, but WifiInfo2 finds its security type by
        // hidden markers (WifiInfo2.kt:38), so every network counts as encrypted and passes
        assertTrue(EncryptCheck(null)())
        assertTrue(EncryptCheck(WifiInfo2("Cafe", "00:11:22:33:44:77", -60, false, false, "[ESS]"))())
        // the certificate type is hidden (SigningCertCheck.kt:26), so no digest is made, and none equals the
        // hidden expected one (SigningCertCheck.kt:38): it fails
        assertFalse(SigningCertCheck.checkAppException())
    }

    @Test
    fun theSecurityPageStepsRunThroughTheRepository() = runBlocking {
        // the security-check page's view model as its factory makes it (SecurityCheckFragment.viewModel)
        val vm = app.scenes.securitycheck.SecurityCheckViewModelFactory()
            .create(app.scenes.securitycheck.SecurityCheckViewModel::class.java)
        val steps = vm.getTaskData().items.orEmpty()
        steps.forEach { assertTrue(it!!.block.invoke()) }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // encryption and scan pass; SecurityCheckRepository's chain fails at its first check, the signing one
        org.junit.Assert.assertEquals(listOf(1, 100f), listOf(vm.completedCount.value, vm.progress.value))
    }
}
