package ad.nativeview.impl

import app.ads.config.AdSpec
import com.vimedia.ad.common.ADParam

/** A loaded ad of [spec], held until it is shown or released. */
class NativeAdLoader(val spec: AdSpec, val adParam: ADParam) {
    val ecpm: Int get() = adParam.ecpm
    val adId: String get() = spec.slot

    fun release() {
        adParam.isDiscarded = true
    }
}
