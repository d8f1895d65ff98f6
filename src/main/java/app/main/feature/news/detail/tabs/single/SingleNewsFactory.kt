package app.main.feature.news.detail.tabs.single

import androidx.fragment.app.Fragment
import app.news.single.AppPrefs
import app.share.model.KeyValue

/** The news tab's single list (TabFragmentObserver, position 1): one channel's list (AppPrefs) without tabs; null is the default channel. */
class SingleNewsFactory {
    companion object {
        fun create(channel: KeyValue?): Fragment = AppPrefs.newInstance(channel)
    }
}
