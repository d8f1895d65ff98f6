/*
 * Adds each step item's label to the media store, pauses two seconds, then resumes the suspended
 * step with true.
 */
package com.vellafen.module.mediaClean

import app.base.AppComponentHolder
import app.media.scan.MediaStoreHelper
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeleteFilesLambda(private val step: DeleteFilesStep, private val continuation: Continuation<Boolean>) {

    suspend operator fun invoke() {
        step.items.forEach {
            val helper = MediaStoreHelper()
            // A null label throws here, before resume is reached, so the step's execute call stays
            // suspended.
            helper.addToMediaStore(AppComponentHolder.baseAppComponent.context(), it.label!!)
        }

        delay(2000)
        continuation.resume(true)
    }
}
