/*
 * Holds a suspended AdLoader call: the resumed result and four slots for saved locals. On resume
 * it sets the sign bit of label and re-enters owner.isSupported with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.timeout.guard

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(val owner: AdLoader, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0

    var result: Result<Any?> = Result.success(null)

    var savedAd: Any? = null

    var savedRef: Any? = null

    var savedFragment: Any? = null

    var savedScope: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.isSupported(this)
    }
}
