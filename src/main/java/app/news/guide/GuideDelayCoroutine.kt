/*
 * Coroutine body that waits five seconds, then dismisses the controller's guide if one is still
 * set.
 */
package app.news.guide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class GuideDelayCoroutine(val viewModel: GuideShowConsumer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        viewModel.parent.host.owner.guide?.dismiss()
    }
}
