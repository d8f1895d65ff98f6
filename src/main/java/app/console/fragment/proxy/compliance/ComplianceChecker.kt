package app.console.fragment.proxy.compliance

/** Whether start-up waits for the user's consent ([app.console.fragment.proxy.compliance.consent.ConsentStore]). */
object ComplianceChecker {
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
