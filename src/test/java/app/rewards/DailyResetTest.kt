package app.rewards

import app.award.store.AwardSettingsStore
import app.base.AppComponentHolder
import app.lottery.award.model.AwardBoard
import app.lottery.award.model.AwardBoard.AwardItem
import app.model.data.ReadingStats
import app.pay.checkout.CheckoutViewModel
import app.pay.checkout.ResponseConsumer
import app.zenretra.room.ZenreTra
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily award board and the daily quiz counters (nothing in the build creates either). */
@RunWith(RobolectricTestRunner::class)
class DailyResetTest {
    private val dayAgo = System.currentTimeMillis() - 24 * 3600 * 1000L

    @Test
    fun boardOfAnotherDayGivesTheDefaultTiersAndTheSameDayKeepsItsCounts() {
        val vm = CheckoutViewModel()
        val gson = AppComponentHolder.baseAppComponent.gson()
        val today = AwardBoard(true, 30, 7, System.currentTimeMillis(), mutableListOf(AwardItem(1, 3, 5, true)))
        ResponseConsumer<String>(vm).accept(gson.toJson(today))
        assertEquals(today, vm.awardBoard.value)
        assertEquals(7, vm.retryCount.value)
        ResponseConsumer<String>(vm).accept(gson.toJson(today.copy(timestamp = dayAgo)))
        assertEquals(listOf(1, 5, 10), vm.awardBoard.value!!.items.map { it.type })
        assertEquals(listOf(0, 0, 0), vm.awardBoard.value!!.items.map { it.current })
        assertEquals(30, vm.retryCount.value)
        // refresh stores the defaults for a board of another day, as JSON under its hidden key ("")
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            vm.awardBoard.value = today.copy(timestamp = dayAgo)
            vm.refresh()
            assertEquals(vm.defaultTiers(), gson.fromJson(ZenreTra.async.getKvRaw("").blockingGet()!!.text1, AwardBoard::class.java))
        } finally { RxJavaPlugins.reset() }
    }

    @Test
    fun countersOfAnotherDayAreKeptBecauseBothDatePatternsAreHidden() {
        // the counters' key is hidden (""); yesterday's counters stand there
        MMKV.defaultMMKV().encode("", Gson().toJson(ReadingStats(dayAgo, 50, 12, 3, 4)))
        val store = AwardSettingsStore()
        store.checkExpiry()
        // both days format with the hidden pattern to "" (AwardSettingsStore.kt:43-44), so no reset
        assertEquals(ReadingStats(dayAgo, 50, 12, 3, 4), store.getSettings())
    }
}
