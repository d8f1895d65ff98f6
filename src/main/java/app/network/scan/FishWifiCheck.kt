/*
 * Suspends for 300 milliseconds and then always reports true, checking nothing.
 */
package app.network.scan

object FishWifiCheck {

    // 钓鱼热点检测
    suspend fun checkFishWiFi(): Boolean {
        kotlinx.coroutines.delay(300L)
        return true
    }
}
