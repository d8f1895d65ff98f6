/*
 * Runnable that puts the news fragment into the home screen's news container. When AppForeground
 * reports a restriction, it does nothing. Otherwise it gets the fragment from FragmentProviderImpl
 * and replaces the container's content. It then sizes the container and sets the scroll
 * container's newsLoaded flag.
 */
package app.home.header

import app.net.util.AppForeground
import app.crash.FragmentReplacer
import app.navigation.FragmentProviderImpl
import app.weather.core.base.util.log.AccountRepository
import app.weather.module.main.ui.databinding.FragmentHomeBinding

/**
 * 加载资讯页面
 */
class NewsFragmentLoader(private val fragment: HomeFragment) : Runnable {

    override fun run() {
        if (!AppForeground.isRestricted()) {
            val newsFragment =
                FragmentProviderImpl.getInstance().createFragment(0, "app_in")
            // A null fragment from the provider is only logged, and newsLoaded stays unchanged.
            if (newsFragment != null) {
                FragmentReplacer.INSTANCE.replaceFragment(
                    fragment.childFragmentManager,
                    newsFragment,
                    (fragment.binding as FragmentHomeBinding).tqHomeNewsLayout.id,
                    "tqHomeNewsLayout"
                )
                // The container takes the refresh layout's height, so the news page fills one view
                // height.
                val childHeight =
                    (fragment.binding as FragmentHomeBinding).tqHomeNewsLayout.layoutParams
                val parentHeight = (fragment.binding as FragmentHomeBinding).refreshing
                childHeight.height = parentHeight.height
                (fragment.binding as FragmentHomeBinding).tqHomeNewsLayout.layoutParams = childHeight
                (fragment.binding as FragmentHomeBinding).scrollContainer.newsLoaded = true
            } else {
                AccountRepository.error("资讯fragment加载异常")
            }
        }
    }
}
