package app.ui.dialog

/** A host that may be told whether it lets itself be dismissed (ActivityStatusReporter, while its ad shows). */
interface Dismissable {
    fun allowDismiss(allow: Boolean)
}
