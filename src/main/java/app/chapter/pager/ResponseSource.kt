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
        // Each byte is XORed with the one before it, the first one with a fixed key.
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 226).toByte()
        logger.log(String(bs, Charsets.UTF_8))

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

        if (!emitter.isDisposed) {
            emitter.onNext(item)
            emitter.onComplete()
        }
    }
}
