/*
 * Shows a news child fragment inside the landing content area and, once it is attached, broadcasts
 * an event that carries the current scene's name. The view model comes from the activity, so this
 * fragment shares one LandingHeaderReportViewModel with the other landing fragments.
 */
package app.scenes.landing.content

import OooOoo.ooO0OO0O.o0oo0Oo
import androidx.lifecycle.ViewModelProvider
import app.file.util.FragmentUtils
import app.base.mvvm.ui.PlainContentFragment as BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.navigation.FragmentProviderImpl
import app.net.util.EventDispatcher
import app.scenes.R
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.util.text.TextHelper as StringDecoder

class LandingNewsFragment : BaseBindingFragment() {
    override val layoutId: Int
        get() = R.layout.scenes_fragment_landing_content_news

    /**
     * Each read builds a new provider, but activity scope makes every read return the same
     * instance.
     */
    override val viewModel: ViewModelBase
        get() = ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(LandingHeaderReportViewModel::class.java)


    override fun initView() {
        val fragment =
            FragmentProviderImpl.getInstance().createFragment(0, o0oo0Oo.oO0O00O(byteArrayOf(), 186))
        // If the provider yields no fragment, nothing is shown and no event is broadcast.
        if (fragment != null) {
            FragmentUtils.showFragment(
                childFragmentManager, fragment, R.id.landing_content_news,
                o0oo0Oo.oO0O00O(byteArrayOf(), 238)
            )
            // The cast throws unless mModel holds a LandingHeaderReportViewModel.
            val sceneItem = (mModel as LandingHeaderReportViewModel).controller().info
            val map: HashMap<String, String> = HashMap()
            map[o0oo0Oo.oO0O00O(byteArrayOf(), 216)] = StringDecoder.decode(byteArrayOf(), 176)
            map[o0oo0Oo.oO0O00O(byteArrayOf(), 35)] = sceneItem.name
            // This value uses the same decoded string that serves as the key on the line above.
            map[o0oo0Oo.oO0O00O(byteArrayOf(), 45)] = o0oo0Oo.oO0O00O(byteArrayOf(), 35)
            // The broadcast runs only after showFragment has been called, so the event follows the
            // child being placed.
            EventDispatcher.broadcast(o0oo0Oo.oO0O00O(byteArrayOf(), 213), map)
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
