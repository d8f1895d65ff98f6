/*
 * Switches to the main dispatcher to show a loading message on the step's fragment. It then waits
 * one second and resumes the step's continuation with true.
 */
package com.vellafen.module.mediaClean

import app.util.text.TextHelper as StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ShowLoadingLambda(private val step: ShowLoadingStep, private val continuation: Continuation<Boolean>) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            step.loadingDialog.showLoading(StringCipher.decrypt(byteArrayOf(), 136))
        }
        delay(1000)
        continuation.resume(true)
    }

}
