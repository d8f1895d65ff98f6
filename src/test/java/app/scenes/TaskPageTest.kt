package app.scenes

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader.ConsentManager
import app.ad.model.AdRequestParams
import app.battery.scenes.popup.NewsTopPopProvider
import app.wifi.launchMain
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskPageTest {

    @Test
    fun takingUpThePopupOpensTheTaskPageWhichRunsTheModulesTasksInTurnThenThePopupCloses() {
        val main = launchMain()
        // the popup's view model (the activity's) holds the module: the memory-boost module with its three tasks
        val model = ViewModelProvider(main).get(ConsentManager::class.java)
        val module = NewsTopPopProvider()
        model.sessionData = module
        model.config = AdRequestParams(module.getInstance().state, false)
        val container = FrameLayout(main).apply { id = 0x7f0f150b }
        main.setContentView(container)
        main.supportFragmentManager.beginTransaction().replace(container.id, PopupScenesFragment()).commitNow()
        ShadowLooper.idleMainLooper()

        // the popup page first; a tap on its button takes the offer up, and the host opens the task page
        main.findViewById<View>(R.id.action_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(3, list.adapter!!.itemCount)
        // the first task runs (2), the others wait (1)
        assertEquals(listOf(2, 1, 1), model.taskList.value!!.map { it.state })
        assertFalse(main.isFinishing)

        // each task takes 0.7 s; then every task is done (3), the page answers its host and the popup closes
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf(3, 3, 3), model.taskList.value!!.map { it.state })
        assertEquals(true, model.appliedState.value!!.data)
        // the first task stopped the background apps and wrote its count and a random 15-25 into the module's footer
        assertTrue(module.getInstance().footer.isNotEmpty())
        assertTrue(model.finished.get())
        assertTrue(main.isFinishing)
    }
}
