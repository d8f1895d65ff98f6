package app.eldatec

import app.feed.link.Callback2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The signal page's boost run, launched in the view model's scope: the view model's check
 * ([startCheck]), whose outcome goes to [callback].
 */
class EldaTecTask(
    private val viewModel: EldaTecViewModel,
    private val callback: Callback2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startCheck(callback)
    }
}
