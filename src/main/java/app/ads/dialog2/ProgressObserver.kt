/*
 * Shows the progress value of each BatteryEvent on the fragment's cached progress views, as a
 * percentage label and as an animation frame. A value of zero or below leaves both views
 * unchanged. The event and cachedViews are cast directly, so any other type throws.
 */
package app.ads.dialog2

import android.view.View
import androidx.lifecycle.Observer
import app.ads.ui.feature.content.databinding.ProgressBinding
import app.lib.core.state.event.BatteryEvent

class ProgressObserver<T>(val fragment: EmptyScreenFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        val progress = (t as BatteryEvent).progress
        if (progress > 0) {
            (fragment.cachedViews as ProgressBinding).progressText.apply {
                text = "$progress%"
                visibility = View.VISIBLE
            }

            (fragment.cachedViews as ProgressBinding).progressAnimation.apply {
                // Scale the percentage onto the animation frames, never below frame 1
                val frame = (progress * 58 / 100).coerceAtLeast(1)
                // For example, progress 50 gives frame 29. Progress 1 gives 0 by integer division
                // and is raised to 1.
                setFrame(frame)
                visibility = View.VISIBLE
            }
        }
    }
}
