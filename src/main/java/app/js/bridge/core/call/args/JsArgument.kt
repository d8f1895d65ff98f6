package app.js.bridge.core.call.args

/** An argument passed to a page's JavaScript function, written as it goes into the call. */
class JsArgument(private val value: String) {
    override fun toString(): String = value
}
