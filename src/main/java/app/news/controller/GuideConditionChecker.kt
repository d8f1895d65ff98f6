package app.news.controller

import android.view.View
import app.news.prefs.ClickTimeStore
import kotlinx.coroutines.CoroutineScope
import ui.guide.GuideHelper

/**
 * Starts the news guide's second step (written from its caller GuideCheckAction): only after the first step's
 * highlighted view was tapped, once, when [view] has been laid out.
 */
object GuideConditionChecker {
    fun check(scope: CoroutineScope, view: View, showGuide: () -> Any) {
        val store = ClickTimeStore.getInstance()
        if (store.getClickTime() == 0L || store.secondShown) return
        GuideHelper.showGuide(scope, view) {
            store.secondShown = true
            showGuide()
        }
    }
}
