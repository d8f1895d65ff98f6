/*
 * Answers false for every flag check whatever flag value is passed, so each reported capability
 * stays off.
 */
package app.info.impl

import app.info.core.api.AppFlags

/**
 * 提供默认的应用标志实现
 */
class DisabledFlags : AppFlags {
    override fun isDebugEnabled(flag: Int): Boolean = false
    override fun isCrashReportingEnabled(flag: Int): Boolean = false
    override fun isAnalyticsEnabled(flag: Int): Boolean = false
    override fun isLoggingEnabled(flag: Int): Boolean = false
}
