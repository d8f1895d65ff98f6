/*
 * Observer that mirrors refresh Events in the refresh indicator. Loading shows the spinner, while
 * success or error hides it. On success it also enqueues DirectUpdateNotificationWork through
 * WorkManager.
 */
package app.home.header

import OooOoo.oo0o00Oo.oo0oOOO_2
import OooOoo.oooo0OoO.OOO0OO.OO00o0
import OooOoo.oooo0OoO.OooOoo_2
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import app.weather.core.base.data.state.Event
import app.weather.core.base.util.log.AccountRepository
import app.weather.module.main.ui.databinding.FragmentHomeBinding
import com.mc.cpyr.mrhtq.work.DirectUpdateNotificationWork
import java.util.concurrent.TimeUnit

class RefreshStateObserver(private val fragment: HomeFragment) : oo0oOOO_2<Event> {

    override fun onChanged(it: Event) {
        if (it.isSuccess()) {
            (fragment.binding as FragmentHomeBinding).refreshing.setRefreshing(false)
            val refresh = fragment
            val context = refresh.requireContext()
            // Builds a one-time request for DirectUpdateNotificationWork. It has a one-second
            // setting, which the log below calls its delay, and linear backoff starting at 15
            // seconds.
            val request = OooOoo_2.o0oo0Oo(DirectUpdateNotificationWork::class.java).oooOO0Oo(1, TimeUnit.SECONDS)
                    .o00ooO0O(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
                    .o0oo0Oo()

            // The request is enqueued as unique work named "upt:notify" with REPLACE. Repeated
            // successes replace the pending request rather than queueing more.
            OO00o0.o00ooO0O(context).o0oo0Oo("upt:notify", ExistingWorkPolicy.REPLACE, request)
            AccountRepository.tag("upt:notify").debug("enqueue update notification work. [1s]")
        } else if (it.isError()) {
            (fragment.binding as FragmentHomeBinding).refreshing.setRefreshing(false)
        } else if (it.isLoading()) {
            (fragment.binding as FragmentHomeBinding).refreshing.setRefreshing(true)
        }
    }

}
