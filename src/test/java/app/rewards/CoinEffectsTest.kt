package app.rewards

import android.os.Looper
import android.view.View
import app.mirorio.fragment.action.ScratchAnimationListener
import app.ui.coin.CoinFlyAnimator
import app.ui.coin.SharedElementAnimator
import app.wifi.launchMain
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Coin effects on the scratch page (added to the main screen: nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class CoinEffectsTest {
    @Test
    fun coinTransitionHidesTheCardCoinAndFlyingCoinsLeaveWhenDone() {
        val main = launchMain()
        val page = MirorioFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val card = page.stateListener().content
        val looper = shadowOf(Looper.getMainLooper())

        // the coin flies from the card's coin to its button; at the start the card's coin is hidden
        SharedElementAnimator.startTransition(card.container, card.coinImage, card.ExtraKeys, 1, ScratchAnimationListener(page))
        assertEquals(3, card.container.childCount)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(View.INVISIBLE, card.coinImage.visibility)
        // at the end the flying view is taken off
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(2, card.container.childCount)

        // five coins, 200 ms apart, each removed when its flight ends
        CoinFlyAnimator.animateCoins(card.container, card.coinImage, card.ExtraKeys, 5, null)
        assertEquals(7, card.container.childCount)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(2, card.container.childCount)
    }
}
