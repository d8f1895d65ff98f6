package ad.loader.task

import app.ads.config.AdSpec

/** A task that may be served from an ad already loaded for [adTask]. */
interface ParallelAdTask : AdTask {
    val adTask: AdSpec
}
