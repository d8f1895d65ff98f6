package utils.common.math.pixels

import kotlin.math.roundToInt

/** A pixel size rounded to the nearest whole pixel (FeedItemAdapter's picture height). */
fun roundPixels(value: Float): Int = value.roundToInt()
