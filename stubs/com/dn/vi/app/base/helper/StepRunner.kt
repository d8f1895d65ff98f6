// Stands in for com.dn.vi.app.base.helper.StepRunner (com.dn base module, not served): runs a page's steps one
// after another in a coroutine scope; each step resumes its continuation with whether it succeeded.
package com.dn.vi.app.base.helper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

class StepRunner {
    /** Run when a step fails or throws; the later steps are skipped. */
    var onFail: Runnable? = null

    /** Run when every step has succeeded (the callers use it to close the running stage). */
    var onRetry: Runnable? = null

    private val steps = mutableListOf<(Continuation<Boolean>) -> Unit>()

    fun addStep(step: (Continuation<Boolean>) -> Unit) {
        steps.add(step)
    }

    private fun start(scope: CoroutineScope) {
        scope.launch {
            for (step in steps) {
                val ok = try {
                    suspendCancellableCoroutine<Boolean> { step(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    false
                }
                if (!ok) {
                    onFail?.run()
                    return@launch
                }
            }
            onRetry?.run()
        }
    }

    companion object {
        /** Builds a runner with [block] and starts its steps in [scope]. */
        fun runner(scope: CoroutineScope, block: StepRunner.() -> Unit): StepRunner =
            StepRunner().apply(block).also { it.start(scope) }
    }
}
