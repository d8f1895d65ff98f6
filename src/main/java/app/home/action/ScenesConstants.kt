package app.home.action

/** Shared state of the home scene list: the index of the last tapped scene. */
object ScenesConstants {
    var clickIndex = 0
}
