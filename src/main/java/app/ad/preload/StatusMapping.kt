package app.ad.preload

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The engine's status as the ad API reports it: the engine and the API share one status type. */
fun AdStatus.toApiStatus(): AdStatus? = this
