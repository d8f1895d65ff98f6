// Stands in for the result type of the Rx permission library the code uses (not served): the combined
// answer for the permissions asked.
package app.grant.model

/** Whether the permissions [name] names are granted, and whether a rationale should be shown for them. */
class PermissionResult(val name: String, val granted: Boolean, val shouldShowRationale: Boolean)
