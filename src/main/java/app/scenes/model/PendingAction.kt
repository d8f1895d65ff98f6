/*
 * Pairs a name with a suspending block that returns a Boolean, plus a mutable priority.
 */
package app.scenes.model

data class PendingAction(val name: String, val block: suspend () -> Boolean) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; starts at 1.
     */
    var priority = 1
}
