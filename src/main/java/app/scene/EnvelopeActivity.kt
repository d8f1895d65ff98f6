/*
 * Hosts an envelope scene. It reads a Packet from the launching intent and binds it to an
 * EnvelopeViewModel. It then registers two interruptible steps on a StepRunner, in this order:
 * loading content into the binding's container, then showing a dialog. Each step wraps its resume
 * handle in a callback so outside code can continue the runner. Whether the runner finishes or
 * breaks, one shared task logs and posts true to the view model's finished value. The runner
 * starts in the lifecycle coroutine scope. The window gets a transparent status bar and may draw
 * into the display cutout.
 */
package app.scene

import OooOoo.ooO0OO0O.o0oo0Oo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.mvvm.base.BindingActivity
import app.mvvm.base.ViewModelBase
import app.scenes.R.layout as LayoutIds
import core.app.scenes.databinding.ScenesActivityEnvelopeTestBinding
import core.app.scenes.envelope.viewmodel.EnvelopeViewModel
import scenes.adloading.SceneViewModelFactory
import app.envelope.callback.AcceptResumeCallback
import app.envelope.callback.ToggleResumeCallback
import app.scenes.model.Packet
import lib.common.base.util.log.core.AccountRepository as Logs
import core.ext.lifecycle.flow.step.extensions.runInterruptibly
import app.core.sdk.common.base.helper.StepRunner
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import kotlinx.coroutines.launch

class EnvelopeActivity : BindingActivity<androidx.databinding.ViewDataBinding, ViewModelBase>() {
    override fun getLayoutId(): Int {
        return LayoutIds.scenes_activity_envelope_test
    }

    override fun setupWindow() {
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        TextHelper.setSystemUiFlags(byteArrayOf(), 206, decorView, 1280)

        // Cutout mode exists only from API 28, so older devices keep the default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            // 允许在刘海屏区域显示内容
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Reassigning the attributes is what applies the changed params to the window.
            window.attributes = layoutParams
        }
    }

    override fun initData(bundle: Bundle?) {
        // getParcelableExtra returns null when the extra is absent, and that value is passed to
        // bindPacket as is.
        val packet = intent.getParcelableExtra<Packet>(o0oo0Oo.oO0O00O(byteArrayOf(), 225))
        (viewModel as EnvelopeViewModel).bindPacket(packet)
        val runner = StepRunner(null)
        // the same task runs when the steps finish and when they are interrupted
        val finishTask = Runnable {
            Logs.info(ByteDecoder.decode(byteArrayOf(), 178), o0oo0Oo.oO0O00O(byteArrayOf(), 21))
            (viewModel as EnvelopeViewModel).finished.postValue(true)
        }
        runner.finishTask = finishTask
        runner.breakTask = finishTask
        // ToggleResumeCallback receives this step's handle so the loader can resume the runner,
        // and onContentLoaded runs after load returns.
        runInterruptibly(runner) {
            Logs.info(o0oo0Oo.oO0O00O(byteArrayOf(), 141), o0oo0Oo.oO0O00O(byteArrayOf(), 248))
            (viewModel as EnvelopeViewModel).contentLoader().load(
                this@EnvelopeActivity,
                (binding as ScenesActivityEnvelopeTestBinding).container,
                ToggleResumeCallback(it)
            )
            (viewModel as EnvelopeViewModel).onContentLoaded()
        }
        // The dialog step hands its handle to AcceptResumeCallback, letting the dialog resume or
        // end the runner.
        runInterruptibly(runner) {
            Logs.info(ByteDecoder.decode(byteArrayOf(), 14), o0oo0Oo.oO0O00O(byteArrayOf(), 51))
            (viewModel as EnvelopeViewModel).showDialog(
                supportFragmentManager,
                AcceptResumeCallback(it)
            )
        }
        // Execution starts only after both steps and both tasks are set, inside lifecycleScope, so
        // it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            runner.execute()
        }
    }

    /**
     * The casts to EnvelopeViewModel in initData depend on this factory-created instance.
     */
    override fun createViewModel(): ViewModelBase =
        ViewModelProvider(this, SceneViewModelFactory())[EnvelopeViewModel::class.java]

    companion object {
        /**
         * Runs once at class initialization, and both results are discarded.
         */
        init {
            o0oo0Oo.oO0O00O(byteArrayOf(), 249)
            ByteDecoder.decode(byteArrayOf(), 209)
        }
    }
}
