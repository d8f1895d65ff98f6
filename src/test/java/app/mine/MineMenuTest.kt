/*
 * Shows MineMenuHostFragment on the main activity and checks how its RecyclerView draws menu rows
 * and detail rows. The first test feeds Element2 rows to the handler and lays the list out. It
 * then taps the first row and follows the effects: a local broadcast, one analytics event, the
 * cleared new-mark redrawn through positionLiveData, and the rows written to shared preferences.
 * The second test puts Attribute rows straight into the adapter. It checks row heights and texts,
 * and that the image view handed its request to Glide.
 */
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
import app.main.feature.mine.R
import app.model2.Element2
import app.util.text.TextHelper
import com.google.gson.Gson
import com.vimedia.core.kinetic.jni.UmengNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.wifi.launchMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MineMenuTest {

    @Test
    fun menuShowsItsRowsAndATapOnTheScratchCardSendsItsBroadcast() {
        // The session config is set before any tap, because dispatch reads
        // SessionManager.sessionHolder at the moment a row is clicked.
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
        // flags = 1 marks the first row as new. The adapter shows this as a visible dot, and the
        // tap later clears it to 0.
        val rows = listOf(Element2(1, "Scratch card", flags = 1), Element2(3, "Idioms"), Element2(4, "Settings"), Element2(5, "About"))
        // The same list object goes to the handler and to listLiveData, so the flag the handler
        // clears on rows[0] is the one the adapter redraws.
        page.handler.items = rows
        page.handler.listLiveData.value = rows
        val list = page.requireView() as RecyclerView
        // A RecyclerView made in code has no parent to size it; measuring and laying it out at
        // 1080×1920 makes it create child views, so childCount and getChildAt work.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        assertEquals(4, list.childCount)
        val first = list.getChildAt(0)
        assertEquals("Scratch card", first.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(android.view.View.VISIBLE, first.findViewById<android.view.View>(R.id.dot)!!.visibility)
        assertEquals(R.drawable.mine_icon_lottery_card,
            shadowOf(first.findViewById<android.widget.ImageView>(R.id.icon)!!.drawable).createdFromResId)

        // Earlier events are cleared so the count checked below reflects only this tap.
        UmengNative.events.clear()
        first.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, received.size)                    // the scratch-card broadcast
        assertEquals(1, UmengNative.events.size)          // its analytics event
        assertEquals(0, rows[0].flags)                    // the new-mark is cleared and the row redrawn
        // The fragment's observer passes this position 0 to notifyItemChanged, which is why child
        // 0 is rebound and its dot turns GONE.
        assertEquals(0, page.handler.positionLiveData.value)
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById<android.view.View>(R.id.dot)!!.visibility)
        assertTrue(main.getSharedPreferences("mine_menu", 0).contains("batch"))   // the rows are saved
    }

    @Test
    fun aDetailRowShowsItsTextAndLoadsItsImageThroughGlide() {
        val main = launchMain()
        val page = MineMenuHostFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the avatar's URL is a hidden string where such rows are made: the stand-in gives ""
        val avatarUrl = TextHelper.decode(byteArrayOf(), 171)
        // The adapter is filled directly, bypassing the handler, since Attribute rows are drawn by
        // the DetailMenuBinder the fragment registers.
        page.adapter.items = listOf(app.model2.Attribute(1, "Avatar", avatarUrl), app.model2.Attribute(2, "Nickname", "Ann"))
        page.adapter.notifyDataSetChanged()
        val list = page.requireView() as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        assertEquals(2, list.childCount)
        // Expected heights convert dp to pixels rounding half up: at density 2.0, 60 dp gives (120
        // + 0.5).toInt() = 120 px and 48 dp gives 96 px.
        val density = main.resources.displayMetrics.density
        val avatar = list.getChildAt(0)
        assertEquals("Avatar", avatar.findViewById<TextView>(com.app.module.mine.R.id.title)!!.text.toString())
        assertEquals((density * 60 + 0.5f).toInt(), avatar.findViewById<android.view.View>(com.app.module.mine.R.id.container)!!.layoutParams.height)
        val icon = avatar.findViewById<android.widget.ImageView>(com.app.module.mine.R.id.icon)!!
        assertEquals(android.view.View.VISIBLE, icon.visibility)
        // Glide took the request (its placeholder shows); the URL it was given is the hidden one, empty here
        assertTrue(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is com.bumptech.glide.request.Request)
        assertEquals("", avatarUrl)
        assertEquals(com.app.module.mine.R.drawable.mine_icon_avatar, shadowOf(icon.drawable).createdFromResId)

        val nick = list.getChildAt(1)
        assertEquals("Ann", nick.findViewById<TextView>(com.app.module.mine.R.id.text)!!.text.toString())
        assertEquals((density * 48 + 0.5f).toInt(), nick.findViewById<android.view.View>(com.app.module.mine.R.id.container)!!.layoutParams.height)
        // A row with a plain text value hides its icon, so only the avatar row draws an image.
        assertEquals(android.view.View.GONE, nick.findViewById<android.view.View>(com.app.module.mine.R.id.icon)!!.visibility)
    }
}
