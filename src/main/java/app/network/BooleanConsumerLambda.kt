/*
 * Function adapter that requires a numeric argument and always passes true to its callback.
 */
package app.network

import app.feed.link.Callback2

class BooleanConsumerLambda(val callback: Callback2<Boolean>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Number).toInt()
        this.callback.accept(true)
    }
}
