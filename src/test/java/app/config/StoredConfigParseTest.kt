package app.config

import app.cache.callbacks.AwardViewModel
import app.wifi.launchMain
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** JsonParser2 reads the scratch page's stored config (AwardViewModel.kt:47, key hidden: ""): a day-old one is refreshed. */
@RunWith(RobolectricTestRunner::class)
class StoredConfigParseTest {
    @Test
    fun aStoredConfigFromAnotherDayGetsItsDefaultLimitBack() {
        launchMain()
        // Config.onDataRefresh sets the limit back to 50 when DateUtils.isDifferentDay(millis)
        MMKV.defaultMMKV().encode("", "{\"limit\":30,\"enabled\":false,\"millis\":${System.currentTimeMillis() - 2 * 86_400_000L}}")
        val vm = AwardViewModel()
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (vm.errorMessage.value != null) break; Thread.sleep(20) }
        assertEquals(false, vm.loadingVisible.value)
        assertEquals(50, vm.limit)
    }
}
