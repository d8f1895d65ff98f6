package app.dialog

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import app.dialog.confirm.ConfirmDialog
import app.dialog.confirm.TabTextFormatter
import app.fragment.ArgsStore
import app.main.SplashActivity
import app.open.main.data.store.KvStore
import app.route.nav.ArouterNavigator.RouteRequest
import app.sdk.ad.splash.SplashAdManager
import app.sdk.ad.splash.event.SplashAdEvents
import com.alibaba.android.arouter.exception.HandlerException
import com.ykandroidoya.vbctseasy.urm.krg.R
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CrashLinksTest {
    @Test
    fun feedbackLinkOfTheReconfirmDialogReachesTheNavigatorAndStopsAtItsHiddenRoute() {
        // a first run: no agreement stored yet (the store outlives the other tests' apps)
        KvStore.getInstance().mmkv.encode(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 6), 0L)
        SplashAdEvents.reset()
        SplashAdManager.getInstance().failure = SplashAdManager.Failure.LOAD_ERROR
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        splash.supportFragmentManager.fragments.first().requireView().findViewById<View>(R.id.disagree)!!.performClick()
        ShadowLooper.idleMainLooper()
        val confirm = splash.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()

        // The link's own label is a hidden (empty) string, so it gets no span: stand "feedback" in for it.
        val text = SpannableStringBuilder("feedback")
        confirm.viewModel.applyClickSpan(text, "feedback", TabTextFormatter.LinkActionLambda.PRIMARY)
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()

        // ArouterNavigator.kt:41 builds the hidden (empty) route path: ARouter refuses it.
        assertThrows(HandlerException::class.java) { link.onClick(confirm.binding.messageText) }
        // ...after storing the mail request: run count 1 (the hidden asset gives none) + app name + channel
        val request = ArgsStore.instance!!.get("") as RouteRequest
        assertTrue(request.path.startsWith("1" + splash.getString(R.string.app_name)))
    }
}
