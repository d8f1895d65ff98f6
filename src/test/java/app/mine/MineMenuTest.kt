package app.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.config.online.AppConfig
import app.config.online.SessionManager
import app.main.MainActivity
import app.main.SplashActivity
import app.main.feature.mine.R
import app.model2.Element2
import app.sdk.ad.splash.SplashAdManager
import app.sdk.ad.splash.event.SplashAdEvents
import app.util.text.TextHelper
import com.google.gson.Gson
import com.vimedia.core.kinetic.jni.UmengNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.wifi.launchMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MineMenuTest {

    @Test
    fun menuShowsItsRowsAndATapOnTheScratchCardSendsItsBroadcast() {
        val main = launchMain()
        // online config with the scratch card ("ggl") switched on: its value is the hidden one, decoded here
        SessionManager.sessionHolder.value =
            Gson().fromJson("""{"a":{"ggl":"${TextHelper.decode(byteArrayOf(), 73)}"}}""", AppConfig::class.java)
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(main).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }, IntentFilter(TextHelper.decode(byteArrayOf(), 132)))

        val page = MineMenuHostFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val rows = listOf(Element2(1, "Scratch card", flags = 1), Element2(3, "Idioms"), Element2(4, "Settings"), Element2(5, "About"))
        page.handler.items = rows
        page.handler.listLiveData.value = rows
        val list = page.requireView() as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        assertEquals(4, list.childCount)
        val first = list.getChildAt(0)
        assertEquals("Scratch card", first.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(android.view.View.VISIBLE, first.findViewById<android.view.View>(R.id.dot)!!.visibility)
        assertEquals(R.drawable.mine_icon_lottery_card,
            shadowOf(first.findViewById<android.widget.ImageView>(R.id.icon)!!.drawable).createdFromResId)

        UmengNative.events.clear()
        first.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, received.size)                    // the scratch-card broadcast
        assertEquals(1, UmengNative.events.size)          // its analytics event
        assertEquals(0, rows[0].flags)                    // the new-mark is cleared and the row redrawn
        assertEquals(0, page.handler.positionLiveData.value)
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById<android.view.View>(R.id.dot)!!.visibility)
        assertTrue(main.getSharedPreferences("mine_menu", 0).contains("batch"))   // the rows are saved
    }
}
