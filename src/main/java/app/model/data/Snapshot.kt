/*
 * Mutable major and minor integers plus a timestamp that defaults to the construction time in
 * epoch milliseconds.
 */
package app.model.data

data class Snapshot(

    var major: Int = 0,
    var minor: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
) {

}
