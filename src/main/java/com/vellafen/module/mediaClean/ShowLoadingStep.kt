/*
 * StepRunner step whose execute suspends and launches ShowLoadingLambda on the fragment's
 * viewScope. It returns true after the lambda has shown the message and waited one second.
 */
package com.vellafen.module.mediaClean

import app.core.sdk.common.base.helper.StepRunner
import app.media.clean.ui.ImgCleanFragment
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

internal class ShowLoadingStep(val loadingDialog: ImgCleanFragment) : StepRunner.Step() {
    // The step finishes when the launched coroutine resumes the continuation.
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        // No dispatcher is passed here, because ShowLoadingLambda switches to Main itself for the
        // UI call.
        loadingDialog.viewScope.launch {
            ShowLoadingLambda(this@ShowLoadingStep, stepContinuation)()
        }
    }
}
