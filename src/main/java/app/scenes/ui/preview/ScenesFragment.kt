/*
 * Shows a scene preview whose title, subtitle and action text come from the activity-scoped view
 * model's session data, with up to four app entries in a four-column grid. All setup runs in
 * onFirstVisible. If the session data is not a TabsProvider, the pending callback gets false and
 * is cleared. Otherwise a finger indicator is placed over the action button, either at once or
 * through FingerLayoutListener after layout. ScenesClickListener later reports true to the same
 * callback, and onDestroyView removes the finger.
 */
package app.scenes.ui.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.loader.ConsentManager
import app.base.BindingFragment
import app.battery.scenes.popup.TabsProvider
import app.scenes.R.layout as FeedLayoutIds
import app.chapter.pager.databinding.ErrorMessages
import app.feed.link.ResultCallback as AdStatusCallback
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.cache.dao2.AppInfo as DownloadTask
import app.util.text.TextHelper
import com.tz.gg.zz.utils.FingerHelper

class ScenesFragment : BindingFragment<ViewDataBinding>() {

    /**
     * Receives false when the scene has no tabs provider, or true on an action tap. It is set to
     * null after either call.
     */
    var pendingCallbacks: AdStatusCallback<Fragment?, Boolean?>? = null
    /**
     * Obtained from the activity's ViewModelProvider, so the instance is shared with anything else
     * in the same activity that asks for this class.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ConsentManager::class.java)
    }
    val adapter by lazy {
        ScenesViewModelInitializer.invoke() as MediaCleanAdapter
    }
    val fingerHelper by lazy { FingerHelper(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 41), OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 145), true, this@ScenesFragment) }
    /**
     * Set either here in onFirstVisible or by FingerLayoutListener, and passed to removeFinger
     * when the view is destroyed.
     */
    var fingerView: View? = null


    override fun inflateBinding(inflater: LayoutInflater?, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ErrorMessages>(inflater, FeedLayoutIds.nf_fragment_scenes_pre_apk, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(fingerView)
    }
    override fun onFirstVisible() {
        super.onFirstVisible()
        val scene = viewModel.sessionData
        if (scene !is TabsProvider) {
            pendingCallbacks?.onResult(this, false)
            pendingCallbacks = null
        } else {
            (binding as ErrorMessages).titleText.text = viewModel.sessionData.getInstance().title
            (binding as ErrorMessages).descText.text = viewModel.sessionData.getInstance().subtitle
            (binding as ErrorMessages).actionButton.text = viewModel.sessionData.getInstance().action
            (binding as ErrorMessages).actionButton.apply {
                // Being laid out with no pending layout request means the button's bounds are
                // settled, so the finger can be placed now. Otherwise placement waits for the next
                // layout.
                if (isLaidOut && !isLayoutRequested) {
                    if (this@ScenesFragment.isVisible) {
                        fingerView = fingerHelper.showFinger(
                            (binding as ErrorMessages).contentLayout,
                            (binding as ErrorMessages).actionButton,
                            updOffsetX = 130f
                        )
                    }

                } else addOnLayoutChangeListener(FingerLayoutListener(this@ScenesFragment))
            }

            val tabs: List<DownloadTask>? = scene.getTabs()
            if (tabs != null) {
                val current = TextHelper.reflectCall(byteArrayOf(), 91, (binding as ErrorMessages).appList)
                // The adapter is attached only when the reflective lookup on appList returns null,
                // so an existing adapter is kept.
                if (current === null) {
                    (binding as ErrorMessages).appList.adapter = adapter
                    }
                // Show at most four entries
                val displayData  : List<DownloadTask> = if (tabs.size >= 4) tabs.subList(0,4) else tabs
                adapter.items = displayData
                adapter.notifyDataSetChanged()
            }
        }

        // layout manager / interactions
        (binding as ErrorMessages).appList.layoutManager = GridLayoutManager(
            requireContext(),
            /*spanCount=*/ 4,   //  grid spans
        )

        (binding as ErrorMessages).actionButton.setOnClickListener( ScenesClickListener(this))
    }

    companion object {
        init {
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 83)
        }
    }
}
