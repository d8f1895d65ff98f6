package app.model2

/**
 * A row of the "mine" menu: its [type] picks the icon and the action (AdActionHandler.dispatchAction),
 * [title] is shown, and [flags]/[text] mark it as new (a dot or a badge text) until it is tapped.
 */
class Element2(
    val type: Int,
    val title: String,
    var flags: Int = 0,
    var text: String = ""
)
