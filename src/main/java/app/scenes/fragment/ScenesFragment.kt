/*
 * Shows a scene prompt filled from the activity-scoped ConsentManager's session data, puts a
 * FingerHelper finger view over the action button, and reports the session result to a
 * caller-supplied callback. The result goes out on a tap through ButtonClickListener or after a
 * delay taken from the config, whichever comes first. Each path nulls the callback, so only one of
 * them calls it. The finger view is removed when the view is destroyed.
 */
package app.scenes.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.loader.ConsentManager
import app.base.BindingFragment
import app.scenes.R
import app.chapter.pager.databinding.LoadingDialogFragment
import app.feed.link.ResultCallback as AdStatusCallback
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenesFragment : BindingFragment<LoadingDialogFragment>() {
    companion object {
        init {
            // decoded once at class load; the result is not used
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 171)
        }
        /**
         * The callback can only be set here or by code in this package, so a fragment built
         * another way reports its result to nobody.
         */
        fun newInstance(resultCallback: AdStatusCallback<Fragment?, Boolean?>): ScenesFragment {
            val fragment = ScenesFragment()
            fragment.resultCallback = resultCallback
            return fragment
        }

    }
    /**
     * Using requireActivity() as the owner means every fragment of that activity gets the same
     * ConsentManager instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity())[ConsentManager::class.java]
    }
    val viewModel: ConsentManager by viewModelLazy

    /**
     * This is kept as a plain Lazy rather than only a delegate, so that ScenesLayoutListener can
     * reach the helper through its value.
     */
    val fingerHelperLazy = lazy {
        FingerHelper(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 17),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 50), true, this)
    }
    private val fingerHelper by fingerHelperLazy
    internal var fingerView: View? = null

    internal var resultCallback: AdStatusCallback<Fragment?, Boolean?>? = null


    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): LoadingDialogFragment {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.nf_fragment_scenes_pre,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.run {
            sceneImage.setImageResource(viewModel.sessionData.getLabelRes())
            titleText.text = viewModel.sessionData.getInstance().title
            contentText.text = viewModel.sessionData.getInstance().subtitle
            actionButton.text = viewModel.sessionData.getInstance().action
            // Until the button has a valid layout its position is unknown, so placement waits for
            // the next layout pass. If the button is already laid out, it is placed now, and only
            // while the fragment is visible.
            if (!actionButton.isLaidOut || actionButton.isLayoutRequested) {
                actionButton.addOnLayoutChangeListener(ScenesLayoutListener(fragment = this@ScenesFragment))
            } else if (this@ScenesFragment.isVisible) {
                fingerView = FingerHelper.showFinger(
                    fingerHelper,
                    contentLayout,
                    actionButton,
                    0,
                    0,
                    130.0f,
                    12
                )
            }
            actionButton.setOnClickListener(ButtonClickListener(fragment = this@ScenesFragment))

            viewScope.launch {
                // For example, a retry count of 3 waits 3000 ms before reporting without a tap,
                // and a count of 0 reports at once.
                delay(viewModel.config.retryCount * 1000L)
                val value = viewModel.sessionData.getInstance().result
                resultCallback?.onResult(this@ScenesFragment, value)
                resultCallback = null
            }
        }
    }
}
