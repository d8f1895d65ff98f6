/*
 * Click handler that does nothing when the selection is empty. Otherwise it reports an analytics
 * event and shows a loading state that outside touches cannot dismiss. It then starts a StepRunner
 * on the fragment's scope with three steps: media-store update, a second loading message, and
 * hiding the loading.
 */
package com.vellafen.module.mediaClean

import android.view.View
import app.core.sdk.common.base.helper.StepRunner
import app.analytics.event.EventTracker
import app.clean.selection.SelectionManager
import app.media.clean.ui.ImgCleanFragment
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCipher
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class RegisterListener2(private val loadingDialog: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val list = SelectionManager.instance.selectedList
        if (list.isEmpty()) {
            return
        }

        // The model's count picks the event extra: 2 and 4 each map to their own string, and every
        // other value maps to a third.
        val mediaType = ImgCleanFragment.getModel(loadingDialog).count

        val sType = when (mediaType) {
            2 -> {
                StringCipher.decrypt(byteArrayOf()
                        , 209)
            }

            4 -> {
                StringDecoder.decode(byteArrayOf()
                        , 217)
            }
            else -> {
                StringDecoder.decode(byteArrayOf()
                        , 97)
            }
        }

        EventTracker.reportWithExtra(StringCipher.decrypt(byteArrayOf()
                , 9) ,
                sType)
        loadingDialog.showLoading(StringCipher.decrypt(byteArrayOf()
                , 177))
        loadingDialog.setCanceledOnTouchOutside(false)
        val scope = loadingDialog.scope
        val runner = StepRunner(null)
        runner.add(DeleteFilesStep(loadingDialog, list))
        runner.add(ShowLoadingStep(loadingDialog))
        // Added last, this step hides the loading and resumes at once with true. It needs no
        // launched coroutine.
        runner.add(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                loadingDialog.hideLoading()
                stepContinuation.resume(true)
            }
        })
        // onClick returns immediately, and start suspends inside this coroutine while the first
        // two steps launch their own work on viewScope.
        scope.launch {
            RunnerStepLambda(runner)()
        }
    }
}
