/*
 * Builds by hand the view tree a RetryWebBindingImpl binds (a tagged progress bar and container,
 * the web view and retry button by id), binds a WebViewModel to it and checks that the bar follows
 * the model's progress events. The lifecycle owner and model are set before the first
 * executePendingBindings, and the main looper is idled after each event so the binding applies it
 * before the asserts.
 */
package app.news

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import app.base.event.Event
import app.route.nav.WebViewModel
import app.web.databinding.RetryWebBindingImpl
import com.web.page.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RetryWebBindingTest {

    /** Nothing creates the binding (its mapper is out): the test builds its view tree and binds a WebViewModel; the bar shows until progress is final. */
    @Test
    fun progressBarFollowsWebViewModel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Data binding's generated code finds views without ids by their "binding_N" tags.
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { tag = "binding_1" }
        val container = LinearLayout(activity).apply { tag = "binding_2" }
        container.addView(WebView(activity).apply { id = R.id.webView })
        container.addView(Button(activity).apply { id = R.id.retryBtn })
        val root = FrameLayout(activity).apply { addView(bar); addView(container) }

        val binding = RetryWebBindingImpl(null, root)
        // Without a lifecycle owner, later LiveData changes would not rebind the bar.
        binding.setLifecycleOwner(activity)
        val model = WebViewModel()
        binding.setViewModel(model)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(View.VISIBLE, container.visibility)

        model.progress.value = Event.ProgressEvent(40)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40, bar.progress)
        assertEquals(View.VISIBLE, bar.visibility)

        // A ValueEvent of 100 counts as final, so the bar goes.
        model.progress.value = Event.ValueEvent(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, bar.visibility)
    }
}
