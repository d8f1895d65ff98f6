package app.lib.dialog.base.host

/** Marks an activity that may host the comeback prompt's open-ad dialog (BatteryPromptLifecycle). */
interface DownloadTask
