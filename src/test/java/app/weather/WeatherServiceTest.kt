/*
 * Runs the countdown service, the widget providers and two WorkManager workers under Robolectric.
 * Each test checks what they leave behind: a foreground notification, unique work entries, widget
 * views or a started service. Work is looked up by unique name. Because the workers finish off the
 * test thread, checks first spin the main looper through until. The current city is a shared
 * repository value, so it is cleared after every test.
 */
package app.weather

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import desktop.widget.provider.WidgetProvider
import app.core.weather.module.main.R as WeatherR
import com.ykandroidoya.vbctseasy.urm.krg.R as SpeedR
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.countdown.service.CountdownService
import app.countdown.service.WeatherWidgetProvider
import app.countdown.service.enqueueWidgetUpdate
import com.dn.cxs.dragonking.weather.work.WeatherUpdaterWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import app.common.resource.Resource
import app.work.executor.CityInfo
import com.app.weather.lib.data.repository.CityRepository
import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.app.NotificationManager
import android.app.PendingIntent
import org.junit.Assert.assertTrue

/** The weather service, its notification, the widget and the workers. */
@RunWith(RobolectricTestRunner::class)
class WeatherServiceTest {
    /**
     * Getters, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val wm get() = WorkManager.getInstance(app)

    /**
     * Makes up to 500 passes, idling the main looper and sleeping 20 ms between them, for at most
     * about 10 s. On timeout it returns silently and leaves the next assertion to fail.
     */
    private fun until(check: () -> Boolean) {
        for (i in 0 until 500) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(20)
        }
    }

    @After
    fun noCity() {
        CityRepository.currentCity.value = null
    }

    /**
     * Blocks on WorkManager's future. The list holds every entry kept under that name, which is
     * why later checks tell entries apart by id.
     */
    private fun unique(name: String): List<WorkInfo> = wm.getWorkInfosForUniqueWork(name).get()

    @Test
    fun serviceWithNoActionPostsTheOngoingNotificationAndSchedulesTheWork() {
        // The intent carries no action, and startCommand passes no flags and start id 1, so the
        // service takes its path for a plain start.
        val service = Robolectric.buildService(CountdownService::class.java, Intent(app, CountdownService::class.java))
            .create().startCommand(0, 1).get()
        until { unique("upt:loc").isNotEmpty() }
        // The same id is checked twice: once as the id given for the foreground state and once as
        // a notification the NotificationManager holds.
        assertEquals(23841, shadowOf(service).lastForegroundNotificationId)
        val nm = app.getSystemService(NotificationManager::class.java)
        assertNotNull(shadowOf(nm).getNotification(23841))
        // a tap opens the app through an immutable PendingIntent (Android 12 refuses one without a mutability flag)
        assertTrue(shadowOf(shadowOf(nm).getNotification(23841).contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        assertEquals(WorkInfo.State.ENQUEUED, unique("upt:we").single().state)
        assertEquals(WorkInfo.State.ENQUEUED, unique("upt:loc").single().state)
    }

    @Test
    fun widgetEnabledEnqueuesTheUpdateAndEachUpdateEnqueuesTheNext() {
        WeatherWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        val first = unique("upt:widget").single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        // run one now (no delay): no widget placed, so it succeeds and enqueues the next in <= 60 s
        enqueueWidgetUpdate(app, 0L)
        // Both this immediate request and the enable-time one sit under the same unique name, so
        // this one is found by excluding the first id.
        val now = unique("upt:widget").single { it.id != first.id }
        // A lambda, so each call reads WorkManager again; the next update is whichever entry is
        // neither of the two earlier requests.
        val next = { unique("upt:widget").filter { it.id != first.id && it.id != now.id } }
        until { next().isNotEmpty() }
        assertEquals(WorkInfo.State.ENQUEUED, next().single().state)
        // the system's update (placement, boot) asks for a refresh too (Robolectric's widget manager takes no null
        // views, which the update sets for each id, so none is given here)
        val before = unique("upt:widget").map { it.id }
        // An empty id array must still enqueue a fresh request, found by comparing ids against the
        // snapshot taken just before.
        WeatherWidgetProvider().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf())
        assertEquals(WorkInfo.State.ENQUEUED, unique("upt:widget").single { it.id !in before }.state)
    }

    @Test
    fun theUpdateGivesEachPlacedWidgetItsViews() {
        // the worker runs in WorkManager's context (the application it was first made with)
        val widgets = shadowOf(AppWidgetManager.getInstance(WorkManagerImpl.getInstance(app).applicationContext))
        // Id 1 belongs to one provider and id 2 to the other, so the update must choose the views
        // for each id by its provider.
        widgets.bindAppWidgetId(1, ComponentName(app, WidgetProvider::class.java))
        widgets.bindAppWidgetId(2, ComponentName(app, WeatherWidgetProvider::class.java))
        enqueueWidgetUpdate(app, 0L)
        until { widgets.getViewFor(1) != null && widgets.getViewFor(2) != null }
        // the speed widget gets its speed views, the weather widget the notification's weather views
        assertNotNull(widgets.getViewFor(1)!!.findViewById<android.view.View>(SpeedR.id.s4o))
        assertNotNull(widgets.getViewFor(2)!!.findViewById<android.view.View>(WeatherR.id.weather_temp_range))
    }

    @Test
    fun weatherUpdateWithNoCityFails() {
        // No current city is set in this test, and the updater is expected to end in FAILED.
        val request = OneTimeWorkRequest.Builder(WeatherUpdaterWork::class.java).build()
        wm.enqueue(request)
        until { wm.getWorkInfoById(request.id).get().state.isFinished }
        assertEquals(WorkInfo.State.FAILED, wm.getWorkInfoById(request.id).get().state)
    }

    @Test
    fun locationWorkPassesTheCityOnAndAsksTheServiceToUpdate() {
        val city = CityInfo("Hangzhou", "Zhejiang", "330100")
        CityRepository.currentCity.value = Resource.Success(city)
        val request = OneTimeWorkRequest.Builder(CityLocationUpdateWork::class.java).build()
        wm.enqueue(request)
        until { wm.getWorkInfoById(request.id).get().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, wm.getWorkInfoById(request.id).get().state)
        // nextStartedService takes the oldest recorded start, so the location worker's start must
        // be the first one in this test.
        val started = shadowOf(app).nextStartedService
        assertEquals(CountdownService::class.java.name, started.component!!.className)
        assertEquals("com.mc.mrhtq.tq.UPDATE_WEATHER", started.action)
        assertEquals(city, CityRepository.currentCity.value!!.data)
    }
}
