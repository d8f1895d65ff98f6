package app.ads.dialog.common.time

import io.reactivex.rxjava3.core.Single

/** When the ad dialog last showed (RateLimiter.checkFresh); 0 until a show records it. */
object TimeRecords {
    @Volatile
    @JvmStatic
    var last: Long = 0L

    @JvmStatic
    fun lastTime(): Single<Long> = Single.fromCallable { last }
}
