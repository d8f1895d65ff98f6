/*
 * Builds PhraseViewModel through its factory on the main screen and waits for its background
 * loading. The counters should arrive in wordLiveData, while loading the phrase data fails inside
 * the generated PhraseDatabase_Impl. A replaced default uncaught-exception handler collects that
 * failure. An answer run through PhraseAwardCoroutine must fail at the same frame. The presenter's
 * award dialog is then checked: gold opens RewardSuccessDialog, whose close sets status 2, and a
 * gift bag opens WrongTipsDialog.
 */
package app.rewards

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.ad.reward.dialog.RewardSuccessDialog
import app.ad.reward.dialog.WrongTipsDialog
import app.model.data.Choice
import app.model.data.Label
import app.phrase.viewmodel.PhraseAwardCoroutine
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.wifi.launchMain
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quiz (PhraseViewModel): counters load, the phrase data stop at the database, the award dialog. */
@RunWith(RobolectricTestRunner::class)
class PhraseAwardTest {
    /** The stop: the phrase database's first table SQL is a hidden string (PhraseDatabase_Impl.java:40). */
    private fun atTheTables(e: Throwable?): Boolean {
        // Walks the cause chain until a throwable whose own stack holds that frame; a null input
        // returns false.
        var t = e
        while (t != null && t.stackTrace.none { it.fileName == "PhraseDatabase_Impl.java" && it.lineNumber == 40 }) t = t.cause
        return t != null
    }

    @Test
    fun countersLoad_dataAndAnswerStopAtTheDatabase_goldAwardDialogCloseReachesTheModel_otherwiseTips() {
        val main = launchMain()
        val stops = ArrayList<Throwable>()
        val old = Thread.getDefaultUncaughtExceptionHandler()
        // Failures on background threads reach this handler instead of ending the run; the lock
        // guards the list, which worker threads fill while the test thread reads it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(stops) { stops.add(e) } }
        try {
            val model = ViewModelProvider(main, PhraseViewModelFactory())[PhraseViewModel::class.java]
            // The 10-second deadline bounds the wait; if it passes, the assertions below fail
            // instead of the test hanging.
            val deadline = System.currentTimeMillis() + 10_000
            while ((synchronized(stops) { stops.none { atTheTables(it) } } || model.wordLiveData.value == null) &&
                System.currentTimeMillis() < deadline) {
                // Idling delivers values posted to the main thread, and the sleep gives the
                // background threads time to progress.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            // the day's counters (AwardSettingsStore): 50 words a day, none done yet
            assertEquals(50, model.wordLiveData.value!!.first.pageLimit)
            assertEquals(0, model.wordLiveData.value!!.second.minor)
            assertTrue(synchronized(stops) { stops.any { atTheTables(it) } })
            assertEquals(null, model.pageLiveData.value)

            // an answer is checked against the database first
            val answer = runCatching {
                // runBlocking runs the suspend run() on the test thread so runCatching can capture
                // its failure.
                runBlocking { PhraseAwardCoroutine(model, Choice("a"), Label(text = "a"), main).run() }
            }.exceptionOrNull()
            assertTrue(answer.toString(), atTheTables(answer))

            // the award dialog the answer would open reports its close to the model: gold -> status 2
            val presenter = model.handlerLazy.value
            presenter.awardType = GameAwardType.GOLD
            // An amount of 30f is expected to show as "+30.0".
            presenter.showAwardDialog(30f, main)
            shadowOf(Looper.getMainLooper()).idle()
            val award = main.supportFragmentManager.fragments.filterIsInstance<RewardSuccessDialog>().single()
            assertEquals("+30.0", award.binding.goldNumView.text.toString())
            award.binding.closeView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, model.statusLiveData.value)

            presenter.awardType = GameAwardType.GIFTBAG
            presenter.showAwardDialog(0f, main)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(main.supportFragmentManager.fragments.any { it is WrongTipsDialog })
        } finally {
            // The handler is process-wide, so it is restored even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(old)
        }
    }
}
