package app.main.feature.news.detail.tabs.single

import androidx.fragment.app.Fragment
import app.news.list.NewsListFragment
import app.share.model.KeyValue

/** The news tab's single list (TabFragmentObserver, position 1): one channel's page without tabs; null is the default channel. */
class SingleNewsFactory {
    companion object {
        fun create(channel: KeyValue?): Fragment = NewsListFragment.newInstance(channel)
    }
}
