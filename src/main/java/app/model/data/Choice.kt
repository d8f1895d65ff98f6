/*
 * Mutable option with a nullable label, integer value defaulting to 0, selection flag and optional
 * hint.
 */
package app.model.data

data class Choice(

    var label: String?,
    var value: Int? = 0,
    var selected: Boolean = false,
    var hint : String? = null
) {
}
