/*
 * Suspending step for the memory widget. If the widget is already installed, it shows the
 * fragment's dialog at once and stops. Otherwise it asks to pin the widget and starts the updater
 * with no delay if the widget shows as installed right after that request. It then marks the
 * fragment to dismiss on resume and shows the dialog three seconds later.
 */
package app.ui.main

import app.widget.memory.MemoryWidgetUtils
import app.widget.memory.MemoryWidgetWorkScheduler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WidgetSetupCoroutine(private val fragment: BtnObserverFragment) {
    suspend operator fun invoke() {
        val context = fragment.requireActivity()

        if (MemoryWidgetUtils.isWidgetInstalled(context)) {
            fragment.showDialog()
            return
        }

        val activity = fragment.requireActivity()
        if (!MemoryWidgetUtils.isWidgetInstalled(activity)) {
            MemoryWidgetUtils.requestPinWidget(activity)

            if (MemoryWidgetUtils.isWidgetInstalled(activity)) {
                MemoryWidgetWorkScheduler.enabled = true
                MemoryWidgetWorkScheduler.enqueueUpdater(activity, 0)
            }
        }

        fragment.dismissOnResume.set(true)

        fragment.scope.launch {
            // The dialog runs 3000 ms later on the fragment's scope, whether or not the widget was
            // pinned.
            delay(3000)
            fragment.showDialog()
        }
    }
}
