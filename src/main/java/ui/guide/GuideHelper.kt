package ui.guide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    /**
     * Waits up to three seconds for [view] to get a size, then calls [stateListener].
     * The listener is not called if the view never gets laid out in time.
     */
    fun showGuide(scope: CoroutineScope, view: View, stateListener: () -> Unit) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            val timeOut = 3000
            var ret = true
            while (true) {
                if (System.currentTimeMillis() - startTime >= timeOut) {
                    ret = false
                    break
                }
                if (view.width > 0 || view.height > 0) {
                    break
                }
                delay(50)
            }
            if (ret) {
                stateListener()
            }
        }
    }
}
