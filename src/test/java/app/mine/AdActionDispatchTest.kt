/*
 * Drives AdActionHandler.dispatchAction under Robolectric and checks three outcomes for menu rows.
 * When the session holds no online config, the row's feature shows a toast. When the config
 * switches the feature on, it sends a local broadcast. The settings and about rows end in an
 * ARouter HandlerException. Each test sets SessionManager.sessionHolder before dispatching,
 * registers a receiver, and idles the main looper so queued broadcasts and toasts arrive before
 * asserting.
 */
package app.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ad.action.dispatch.AdActionHandler
import app.config.online.AppConfig
import app.config.online.SessionManager
import app.model2.Element2
import app.store.service.ServiceHolder
import app.util.text.TextHelper
import com.alibaba.android.arouter.exception.HandlerException
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdActionDispatchTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The handler is built directly over a fresh ServiceHolder, not through a view model factory;
     * received collects every intent the receivers below see.
     */
    private val handler = AdActionHandler(ServiceHolder())
    private val received = mutableListOf<Intent>()

    /**
     * Registers on the app's LocalBroadcastManager for the action that TextHelper.decode gives for
     * the key. Receivers are never unregistered, so each test relies on JUnit's fresh instance per
     * test for an empty received list.
     */
    private fun listen(key: Int) = LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { received += intent }
    }, IntentFilter(TextHelper.decode(byteArrayOf(), key)))

    @Test
    fun aSwitchedOffFeatureToastsInsteadOfBroadcasting() {
        // A null session means there is no config at all, so row 3 counts as switched off and must
        // fall back to a toast.
        SessionManager.sessionHolder.value = null
        listen(24)
        handler.dispatchAction(context, 0, Element2(3, "Idioms"))
        // LocalBroadcastManager and toasts deliver through the main looper, so without this idle
        // both checks would see nothing.
        ShadowLooper.idleMainLooper()
        assertEquals(0, received.size)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aSwitchedOnFeatureBroadcastsAndAnUnmarkedRowIsNotSaved() {
        SessionManager.sessionHolder.value =
            Gson().fromJson("""{"a":{"ccy":"${TextHelper.decode(byteArrayOf(), 185)}"}}""", AppConfig::class.java)
        listen(24)
        // Position 2 is passed, yet positionLiveData stays null because this row carries no
        // new-mark to clear.
        handler.dispatchAction(context, 2, Element2(3, "Idioms"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, received.size)
        assertNull(handler.positionLiveData.value)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun settingsAndAboutStopAtTheirHiddenRoutePath() {
        // RouteNavigator asks ARouter for the decoded (empty) path, which ARouter refuses
        assertThrows(HandlerException::class.java) { handler.dispatchAction(context, 0, Element2(4, "Settings")) }
        assertThrows(HandlerException::class.java) { handler.dispatchAction(context, 0, Element2(5, "About")) }
    }
}
