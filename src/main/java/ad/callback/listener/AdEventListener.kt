package ad.callback.listener

import com.vimedia.ad.common.ADParam
import com.vimedia.ad.common.AdLoadError

/** Told what happens to a shown ad. */
interface AdEventListener {
    fun onShow(adParam: ADParam)
    fun onClose(adParam: ADParam)
    fun onReward(adParam: ADParam)
    fun onClick(adParam: ADParam)
    fun onShowFailed(adParam: ADParam, error: AdLoadError?)
}
