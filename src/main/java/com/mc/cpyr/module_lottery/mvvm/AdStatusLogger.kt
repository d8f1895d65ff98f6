package com.mc.cpyr.module_lottery.mvvm

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Status callback that ignores every status.
object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) { }
}
