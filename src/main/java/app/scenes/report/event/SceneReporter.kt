package app.scenes.report.event

import app.security.settings.SettingsStore

/**
 * OneKeyCleanFragment's step before it opens scene 19: the other landing pages (LandingReportFragment,
 * HeaderClickListener) clear the saved settings there ([SettingsStore.clearAll]).
 */
object SceneReporter {
    fun reportClick() = SettingsStore.clearAll()
}
