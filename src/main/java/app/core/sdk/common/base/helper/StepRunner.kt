package app.core.sdk.common.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs its steps one after another; a step that answers false stops the run. */
class StepRunner(private val onFinish: ((Boolean) -> Unit)?) {

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Hands a step's result to the coroutine that waits for it. */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> {
        override val context: CoroutineContext get() = continuation.context
        override fun resumeWith(result: Result<Boolean>) = continuation.resumeWith(result)
    }

    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    /** Run when every step has answered true. */
    var finishTask: Runnable? = null

    /** Run instead when a step answers false; the later steps are skipped. */
    var breakTask: Runnable? = null

    /** Runs the steps in turn, then [finishTask] (all true) or [breakTask] (at the first false). */
    suspend fun execute() {
        for (step in steps) {
            if (!step.execute()) {
                breakTask?.run()
                return
            }
        }
        finishTask?.run()
    }

    suspend fun start() {
        var done = true
        for (step in steps) {
            if (!step.execute()) {
                done = false
                break
            }
        }
        onFinish?.invoke(done)
    }
}
