// Stands in for the analytics module's app state (app.stats, not in the repo): whether the app has been
// opened with reporting on, i.e. whether the automatic reporter has started.
package app.stats.core.util.state

import app.stats.core.report.auto.AutoReportMan

object AppState {
    @JvmStatic
    fun wasOpened(): Boolean = AutoReportMan.started
}
