package core.ext.lifecycle.flow.step.extensions

import app.core.sdk.common.base.helper.StepRunner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/**
 * Adds a step to [runner]: [block] runs and the step waits until [block]'s callback resumes the continuation
 * with its result; the wait ends early (is interrupted) when the runner's coroutine is cancelled.
 */
fun runInterruptibly(runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.add(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCancellableCoroutine { block(it) }
    })
}
