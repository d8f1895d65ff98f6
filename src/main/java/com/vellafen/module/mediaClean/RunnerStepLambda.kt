/*
 * Suspend wrapper that only calls start on the given StepRunner.
 */
package com.vellafen.module.mediaClean

import app.core.sdk.common.base.helper.StepRunner

internal class RunnerStepLambda(private val runner: StepRunner) {
    suspend operator fun invoke() {
        runner.start()
    }
}
