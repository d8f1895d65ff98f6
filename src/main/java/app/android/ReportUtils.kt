package app.android

/** Marks the app's process delegate; the delegate's start-up steps come from [app.base.AppDelegate]. */
interface ReportUtils
