package app.home.tabs.item

import app.account.AccountRepository
import app.base.AppComponentHolder
import app.fragment.route.FragmentObservable
import app.net.util.AppProxy
import app.net.util.ReportThrottle
import app.router.core.Router
import app.support.text.codec.keyed.KeyedStringDecoder
import app.ui.lookup.ServiceLocator
import com.tz.gg.pipe.kl.KL
import com.ykandroidoya.vbctseasy.urm.krg.R
import strings.codec.StringCodec

class HomeTabZeta : HomeNavTab() {

    override fun getFragmentProvider(): FragmentObservable {
        val service = Router.getService(StringCodec.decode(byteArrayOf(), 200)) as KL?
        service?.setActive(true)
        return FragmentObservable(KeyedStringDecoder.decode(byteArrayOf(), 98))
    }

    override fun getIconRes(): Int {
        return R.drawable.h9z
    }

    override fun getType(): Int {
        return 800
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun shouldReport(): Boolean {
        return if (AppProxy.isEnabled()) {
            AccountRepository.tag(KeyedStringDecoder.decode(byteArrayOf(), 98)).
            log(StringCodec.decode(byteArrayOf(), 118))
            false
        } else {
            val component = AppComponentHolder.baseAppComponent
            when {
                ReportThrottle.isEligible(component.context()) -> {
                    ReportThrottle.reportSecondEvent(3)
                    val builder = StringBuilder()
                        .append(KeyedStringDecoder.decode(byteArrayOf(), 29))
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 162).toByte()
                    AccountRepository.StringLogger(builder.append(String(bs, Charsets.UTF_8)).toString())
                    false
                }
                ReportThrottle.isFeatureEnabled() -> {
                    ReportThrottle.reportFeatureEvent(3)
                    val builder = StringBuilder()
                        .append(KeyedStringDecoder.decode(byteArrayOf(), 125))
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 216).toByte()
                    AccountRepository.StringLogger(builder.append(String(bs, Charsets.UTF_8)).toString())
                    false
                }
                ReportThrottle.isRegionBlocked() -> {
                    ReportThrottle.reportThirdEvent(3)
                    val builder = StringBuilder()
                        .append(StringCodec.decode(byteArrayOf(), 192))
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 112).toByte()
                    AccountRepository.StringLogger(builder.append(String(bs, Charsets.UTF_8)).toString())
                    false
                }
                else -> {
                    null != ServiceLocator.find(KeyedStringDecoder.decode(byteArrayOf(), 229))
                }
            }
        }

    }
}
