/*
 * Mutable display settings whose defaults are untitled, hidden, no callback and no auto-hide.
 */
package app.adapt.option

import app.net.model.DbEntry

data class AdaptOptions(
    var title: String = "", var visible: Boolean = false, var callback: DbEntry? = null,
    var autoHide: Boolean = false,
)
