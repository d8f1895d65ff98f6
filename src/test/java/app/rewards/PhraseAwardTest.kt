package app.rewards

import android.os.Looper
import app.ad.reward.dialog.RewardSuccessDialog
import app.ad.reward.dialog.WrongTipsDialog
import app.phrase.data.AwardDialogPresenter
import app.wifi.launchMain
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 3, the quiz's award dialog (AwardDialogPresenter; its caller PhraseViewModel is out of the build). */
@RunWith(RobolectricTestRunner::class)
class PhraseAwardTest {
    @Test
    fun goldShowsTheAwardDialogAndItsCloseGivesTheGoldBack_otherwiseTheTips() {
        val main = launchMain()
        val chosen = ArrayList<Float>()
        val presenter = AwardDialogPresenter()
        presenter.listener = object : AwardDialogPresenter.RewardCallback {
            override fun onRewardChosen(pageCount: Float) { chosen.add(pageCount) }
            override fun onAwardChanged(value: Float, count: Int, type: GameAwardType) {}
        }
        presenter.awardType = GameAwardType.GOLD
        presenter.showAwardDialog(30f, main)
        shadowOf(Looper.getMainLooper()).idle()
        val award = main.supportFragmentManager.fragments.filterIsInstance<RewardSuccessDialog>().single()
        assertEquals("+30.0", award.binding.goldNumView.text.toString())
        award.binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(30f), chosen)

        presenter.awardType = GameAwardType.GIFTBAG
        presenter.showAwardDialog(0f, main)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is WrongTipsDialog })
    }
}
