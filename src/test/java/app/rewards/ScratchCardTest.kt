package app.rewards

import android.os.Looper
import app.ad.reward.dialog.ScratchThreshold
import app.wifi.launchMain
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import app.game.modules.mirorio.databinding.GamePhraseScratchBinding
import org.junit.Test
import app.mirorio.fragment.action.AdStatusHandler
import app.mirorio.fragment.action.FragmentSource
import app.mirorio.fragment.action.WalletBalanceObserver
import app.ui.animation.AnimationState
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.tencent.mmkv.MMKV
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scratch card (nothing in the app opens the page: it is added to the main screen here). */
@RunWith(RobolectricTestRunner::class)
class ScratchCardTest {
    @Test
    fun scratchFinishesOrOpensTheThresholdDialogUnderItsHiddenTag() {
        val main = launchMain()
        val page = MirorioFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // a scratch result other than -1 finishes the card
        page.scratchResult.value = 1
        assertTrue(page.finished)
        // -1: the threshold dialog opens; its tag is a hidden string, "" (ScratchThresholdAction.kt:16)
        page.scratchResult.value = -1
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("") as ScratchThreshold
        assertEquals(0.5f, dialog.threshold)
        // closing it answers -2: the card is refreshed
        dialog.binding.countdownView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.finished)
        assertEquals(1, page.rounds)
        assertFalse(dialog.isAdded)
        // the wallet observer shows an error state's label as the header's balance
        WalletBalanceObserver<AnimationState>(FragmentSource(page)).onChanged(AnimationState.Error("2.5"))
        assertEquals("2.5", page.requireBinding().toolbar.walletView.text.toString())
    }

    @Test
    fun theScratchModuleMapperBindsItsPage() {
        // com.mc.cpyr.module_mirorio.DataBinderMapperImpl, in the merged mapper: the page layout gets its binding
        val main = launchMain()
        val b = DataBindingUtil.inflate<GamePhraseScratchBinding>(main.layoutInflater, app.R.layout.game_scratch_fragment_mirorio, null, false)
        assertTrue(b.content.root.parent === b.root)
    }

    @Test
    fun aRewardAdStatusAddsTheAwardToTheStoredConfigsViewModel() {
        val main = launchMain()
        // the config is kept as JSON under a hidden key, "" (AwardViewModel.kt:46)
        MMKV.defaultMMKV().encode("", "{\"limit\":30,\"enabled\":false}")
        val page = MirorioFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val vm = page.awardViewModel()
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (vm.errorMessage.value != null) break; Thread.sleep(20) }
        assertEquals(30, vm.limit)
        assertEquals(false, vm.loadingVisible.value)
        assertEquals(26, vm.triggerType.value!!.size)
        // ordinal 6 adds one reward unit of the type; 7 toasts the award error
        AdStatusHandler(MirorioFragment.AdCallback(page), GameAwardType.REDPACKET)(AdStatus.values()[6])
        assertEquals(1f, vm.coinsReward.value)
        AdStatusHandler(MirorioFragment.AdCallback(page), GameAwardType.GIFTBAG)(AdStatus.values()[7])
        assertEquals(main.getString(app.R.string.get_award_err), ShadowToast.getTextOfLatestToast())
    }
}
