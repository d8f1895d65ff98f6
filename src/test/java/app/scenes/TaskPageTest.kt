package app.scenes

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader.ConsentManager
import app.ad.model.AdRequestParams
import app.battery.scenes.popup.NewsTopPopProvider
import app.feed.link.ResultCallback
import app.scenes.task.TaskScenesFragment
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskPageTest {

    @Test
    fun theTaskPageRunsTheModulesTasksInTurnAndTellsItsHost() {
        val main = launchMain()
        // the popup's view model (the activity's), holding the module as the popup host sets it: the memory-boost module
        val model = ViewModelProvider(main).get(ConsentManager::class.java)
        val module = NewsTopPopProvider()
        model.sessionData = module
        model.config = AdRequestParams(module.getInstance().state, false)
        val page = TaskScenesFragment()
        var applied: Boolean? = null
        page.pendingCallback = ResultCallback<Fragment, Boolean> { _, result -> applied = result }
        val container = FrameLayout(main).apply { id = 0x7f0f150b }
        main.setContentView(container)
        main.supportFragmentManager.beginTransaction().replace(container.id, page).commitNow()
        ShadowLooper.idleMainLooper()

        // first shown: the list holds the module's three tasks, the first one running (2), the others waiting (1)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf(2, 1, 1), model.taskList.value!!.map { it.state })
        assertNull(applied)

        // each task takes 0.7 s; after them all every task is done (3), the page tells its host, the title is set
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf(3, 3, 3), model.taskList.value!!.map { it.state })
        assertEquals(true, applied)
        assertEquals(true, model.appliedState.value!!.data)
        // the first task stopped the background apps and wrote its count and a random 15-25 into the module's footer
        assertTrue(module.getInstance().footer.isNotEmpty())
        assertTrue(main.findViewById<TextView>(R.id.title_view)!!.isShown)
    }
}
