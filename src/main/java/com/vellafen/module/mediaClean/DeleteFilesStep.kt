/*
 * Runs DeleteFilesLambda as a StepRunner step. execute suspends, then launches the lambda on the
 * fragment's viewScope with the IO dispatcher. It returns the value the lambda resumes with, which
 * is true once the media-store work and delay finish.
 */
package com.vellafen.module.mediaClean

import app.core.sdk.common.base.helper.StepRunner
import app.media.clean.ui.ImgCleanFragment
import app.feed.link.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class DeleteFilesStep(private val loadingDialog: ImgCleanFragment, val items: ArrayList<MediaItem2>) : StepRunner.Step() {
    // The step finishes when the launched coroutine resumes the continuation.
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        // The IO dispatcher keeps the per-item media-store calls and the two-second delay off the
        // main thread.
        loadingDialog.viewScope.launch(Dispatchers.IO) {
            DeleteFilesLambda(this@DeleteFilesStep, stepContinuation)()
        }
    }
}
