package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.loader.ConsentManager
import app.ad.loader.ResumeOnResult
import app.scenes.task.TaskScenesFragment
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The popup's host page: shows the module's popup page (Module.createFragment) and waits for its answer; when the
 * user took it up and the module has tasks (getOptions), the task page runs them; then the popup closes
 * (ConsentManager.dismiss). The module and the config are the popup view model's (sessionData, config).
 */
class PopupScenesFragment : Fragment() {

    fun getConsentManager(): ConsentManager = ViewModelProvider(requireActivity())[ConsentManager::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = getConsentManager()
        val module = model.sessionData
        viewLifecycleOwner.lifecycleScope.launch {
            val accepted = suspendCoroutine<Boolean?> { show(view, module.createFragment(ResumeOnResult<Any, Any>(it))) }
            if (accepted == true && module.getOptions() != null) {
                suspendCoroutine<Boolean?> {
                    show(view, TaskScenesFragment().apply { pendingCallback = ResumeOnResult<Any, Any>(it) })
                }
            }
            model.dismiss(requireActivity())
        }
    }

    private fun show(container: View, page: Fragment) {
        childFragmentManager.beginTransaction().replace(container.id, page).commit()
    }
}
