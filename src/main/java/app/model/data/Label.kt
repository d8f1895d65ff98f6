/*
 * Text entry with a mutable position index and an enabled flag that starts off.
 */
package app.model.data

data class Label(

    var index: Int = 0,
    val text: String,
    var enabled: Boolean = false
) {

}
