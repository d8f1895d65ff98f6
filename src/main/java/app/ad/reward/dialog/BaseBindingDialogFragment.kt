package app.ad.reward.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.reward.award.settings.AwardSettingsStore
import app.network.scheduler.UpdateScheduler
import app.base.BaseDialogFragment
import app.base.config.DialogConstants
import OooOoo.o0OOoO0O.oooOO0Oo.oO0oOOo0_2

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    lateinit var binding: T
    override fun themeRes(): Int {
        return DialogConstants.themeRes()
    }

    override fun cancelTheme(): Int {
        return DialogConstants.cancelTheme()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    override fun windowBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.dimAmount = 0.8f
        window?.attributes = attributes
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: oO0oOOo0_2, tag: String?) {
        val awardSettingsStore = AwardSettingsStore.instance()
        awardSettingsStore.load()
        val presenter = awardSettingsStore.presenter
        // Only shown while there is a positive remainder and the scheduler flag is on
        if (!(presenter.defaultTertiary - presenter.primaryValue > 0f) || !UpdateScheduler.enabled) {
            return
        }
        super.show(manager, tag)
    }
}
