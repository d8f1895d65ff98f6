/*
 * Drives the lock-screen settings popup on the main screen and checks that the lock activity shows
 * its content page. RxJava's global error handler is pointed at a list so the failed animation
 * load can be traced to where it is subscribed. The menu button's listener opens a popup. Tapping
 * "close news" in it closes the popup and opens a confirm dialog, and the positive button finishes
 * the activity.
 */
package app.social

import android.content.DialogInterface
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.lock.core.screen.ui.content.LockContentFragment
import app.lockscreen.dialog.PopupSettingsFragment
import app.lockscreen.dialog.PopupToggleClickListener
import app.wifi.launchMain
import com.ykandroidoya.vbctseasy.urm.krg.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import k.h.bkm.xmaz
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The lock-screen settings popup (no opener: added to the main screen) and the content swap. */
@RunWith(RobolectricTestRunner::class)
class PopupSettingsTest {
    /**
     * RxJavaPlugins is global, so the error handler set inside a test must be removed after it.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun settingsPopupOpensItsMenuAndCloseNewsConfirmFinishes() {
        val errors = mutableListOf<Throwable>()
        val main = launchMain()
        // Installed after launchMain, so only errors raised from here on are collected;
        // errors.last() throws if none arrived.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        val page = PopupSettingsFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        // the animation's asset name is hidden (""): the Lottie load fails (PopupSettingsFragment.kt:37, subscribed at :39)
        val stop = generateSequence(errors.last()) { it.cause }.last()
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.fileName == "PopupSettingsFragment.kt" && it.lineNumber == 39 })
        val menu = page.binding.imageView
        // The listener is taken from the shadow because its arrowView holds the popup the test
        // inspects.
        val toggle = shadowOf(menu).onClickListener as PopupToggleClickListener
        menu.performClick()
        assertTrue(toggle.arrowView.isShowing)
        // The menu stays disabled while its popup shows, so a second tap cannot open it again.
        assertFalse(menu.isEnabled)
        // "close news": the menu closes, the confirm dialog asks; yes finishes the page's activity
        toggle.arrowView.popupWindow!!.contentView.findViewById<TextView>(R.id.pw_item_close_news)!!.performClick()
        assertFalse(toggle.arrowView.isShowing)
        // The menu is enabled again only after this delayed idle.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(menu.isEnabled)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(main.isFinishing)
    }

    @Test
    fun lockActivitySwapsInTheContentPage() {
        // Building xmaz through its full lifecycle and idling once is enough for it to place
        // LockContentFragment in the content frame.
        val activity = Robolectric.buildActivity(xmaz::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is LockContentFragment)
    }
}
