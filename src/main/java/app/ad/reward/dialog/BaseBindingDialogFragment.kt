/*
 * Base for data-binding dialogs that can't be dismissed by cancelling or by touching outside, and
 * that route key events to BackKeyListener. They draw on a transparent background with the window
 * behind dimmed to 0.8. Subclasses only supply the typed binding through createBinding. show
 * quietly does nothing unless the saved award settings and the UpdateScheduler flag allow it.
 */
package app.ad.reward.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.store.AwardSettingsStore
import app.network.scheduler.UpdateScheduler
import app.base.core.common.dialog.BaseDialogFragment
import app.ui.locationpermission.LocationPermissionDialog.BackKeyListener
import androidx.fragment.app.FragmentManager

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    /**
     * Assigned only in inflateBinding, so reading it before inflation throws
     * UninitializedPropertyAccessException; helpers such as ButtonPositionListener rely on it
     * being set.
     */
    lateinit var binding: T
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // If dialog is null here, these safe calls are skipped and the dialog keeps its default
        // cancel behaviour.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener)
        binding = createBinding(inflater, container)
        return binding
    }

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The attributes object is changed and then assigned back, because the window applies the
        // new dim amount on that assignment.
        val attributes = window?.attributes
        attributes?.dimAmount = 0.8f
        window?.attributes = attributes
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Example: pageLimit 5 and wordCount 5 leave a remainder of 0, so show returns without
        // adding the dialog.
        val stats = AwardSettingsStore().getSettings()
        // Only shown while there is a positive remainder (as the store saves it) and the scheduler flag is on
        if (!(stats.pageLimit - stats.wordCount > 0) || !UpdateScheduler.enabled) {
            return
        }
        super.show(manager, tag)
    }
}
