/*
 * Runs NewDayAlertWork through WorkManager after shifting the default time zone, so that the
 * current local hour is one the test picks. It then polls until the work finishes. The @After step
 * restores the zone and sets the repository's three weather caches to errors, so no cached weather
 * carries over into later tests.
 */
package app.weather

import org.robolectric.RuntimeEnvironment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.common.resource.Resource
import app.weather.service.WeatherRepository
import com.mc.cpyr.weather.model.work.NewDayAlertWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.TimeZone

/** NewDayAlertWork runs only between 5 and 12 h. */
@RunWith(RobolectricTestRunner::class)
class NewDayAlertWorkTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        // An Error holding null data leaves each cache with no weather to read.
        WeatherRepository.realTimeCache.value = Resource.Error("error", null)
        WeatherRepository.hourlyCache.value = Resource.Error("error", null)
        WeatherRepository.fifteenDaysCache.value = Resource.Error("error", null)
    }

    /** Sets the default zone so that the local hour now is [hour]. */
    private fun localHour(hour: Int) {
        // The current UTC hour: whole hours since the epoch, at 3,600,000 ms each, taken mod 24.
        val utc = ((System.currentTimeMillis() / 3_600_000) % 24).toInt()
        // For hour 20 at UTC hour 3: (20 − 3 + 24) % 24 = 17; that is over 12, so the offset
        // becomes −7.
        var offset = (hour - utc + 24) % 24
        if (offset > 12) offset -= 24
        // That gives the id "GMT-7", whose local hour is 3 − 7 = −4, i.e. 20. Offsets stay between
        // −11 and +12.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(offset)))
    }

    private fun run(): WorkInfo.State {
        val wm = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val request = OneTimeWorkRequest.Builder(NewDayAlertWork::class.java).build()
        wm.enqueue(request)
        var state = WorkInfo.State.ENQUEUED
        // Polls at most 1000 times with 20 ms pauses, about 20 s. If the work never finishes, the
        // last state is returned and the assertion fails.
        for (i in 0 until 1000) {
            ShadowLooper.idleMainLooper()
            state = wm.getWorkInfoById(request.id).get().state
            if (state.isFinished) break
            Thread.sleep(20)
        }
        return state
    }

    @Test
    fun outsideTheMorningItEndsAtOnce() {
        // Hour 20 lies outside 5 to 12 h, so the work is expected to succeed at once.
        localHour(20)
        assertEquals(WorkInfo.State.SUCCEEDED, run())

    }
}
