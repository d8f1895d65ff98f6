/*
 * Creates the news detail fragment for a navigation host and forwards readiness checks to the news
 * cache. createFragment puts the position and news id into a new Bundle, under keys returned by
 * TextHelper.decode, and sets that Bundle as the fragment's arguments.
 */
package app.news

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.feed.link.Callback2
import app.navigation.FragmentProvider
import app.news.cache.NewsCacheManager
import app.news.detail.NewsDetailFragment
import com.baidu.mobads.sdk.api.AppActivity

class NewsFragmentProvider : FragmentProvider {

    init {
        // Runs once for each provider instance, before it creates any fragment.
        AppActivity.canLpShowWhenLocked(true)
    }

    override fun createFragment(position: Int, newsId: String): Fragment {
        val bundle = Bundle()
        bundle.putInt(app.util.text.TextHelper.decode(byteArrayOf(), 69), position)
        bundle.putString(app.util.text.TextHelper.decode(byteArrayOf(), 179), newsId)
        val fragment: Fragment = NewsDetailFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun observeReady(callback: Callback2<Boolean>) {
        // The Boolean result comes from NewsCacheManager's load.
        NewsCacheManager.getInstance().load(callback)
    }
}
