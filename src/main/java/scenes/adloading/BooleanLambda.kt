/*
 * Continues ad loading only when handed true, by passing the owner's host and the suspended
 * continuation to ScenesContainerActivity.awaitAdLoading; false does nothing.
 */
package scenes.adloading

import host.ui.scenes.ScenesContainerActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class ILoadingObservers(
    val owner: AdShowRequest,
    val continuation: Continuation<Boolean>
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            ScenesContainerActivity.awaitAdLoading(owner.host, continuation)
        }
    }
}
