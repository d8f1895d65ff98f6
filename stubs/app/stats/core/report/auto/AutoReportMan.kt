// Stands in for the analytics module's automatic reporter (app.stats, not in the repo, no server here):
// start() only records that reporting has begun.
package app.stats.core.report.auto

object AutoReportMan {
    @JvmStatic
    var started = false
        private set

    @JvmStatic
    fun start() {
        started = true
    }
}
