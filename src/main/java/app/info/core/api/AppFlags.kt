package app.info.core.api

/** Feature switches the app reports to the SDKs. */
interface AppFlags {
    fun isDebugEnabled(flag: Int): Boolean
    fun isCrashReportingEnabled(flag: Int): Boolean
    fun isAnalyticsEnabled(flag: Int): Boolean
    fun isLoggingEnabled(flag: Int): Boolean
}
