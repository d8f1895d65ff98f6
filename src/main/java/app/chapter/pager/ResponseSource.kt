/*
 * Builds one PagerItem from the news feed fragment's current state and emits it as a single-item
 * Observable. The item carries a click handler bound to the fragment's activity, plus the
 * fragment's channel and ad code. It gets an ad config holder only when ads are enabled.
 */
package app.chapter.pager

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import app.ads.config2.AdConfigHolder
import app.chapter.data.AppLog
import app.support.fragment.FragmentHosts

class ResponseSource(@JvmField val host: NewsFeedListFragment) : ObservableOnSubscribe<PagerItem> {
    override fun subscribe(emitter: ObservableEmitter<PagerItem>) {
        val logger = AppLog.logger()
        val bs = byteArrayOf()
        logger.log(app.util.text.TextHelper.decode(bs, 226))

        val item = PagerItem(
                host.getActivity(),
                ClickHandler(FragmentHosts.from(host.getActivity()))
        )

        val isEnable = host.adConfig.isEnabled()
        item.channel = host.channel
        if (isEnable) {
            val adHolder = AdConfigHolder(host.adConfig)
            item.adHolder = adHolder
        }

        item.adCode = host.adCode

        // Emits nothing if the subscriber already disposed, though the item was still built.
        if (!emitter.isDisposed) {
            emitter.onNext(item)
            emitter.onComplete()
        }
    }
}
