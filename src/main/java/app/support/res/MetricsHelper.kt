package app.support.res

import android.content.res.Resources
import app.util.text.TextHelper

/** One more name of the decoder stand-in's display-metrics form (TextHelper.getDisplayMetricsFromBytes). */
object MetricsHelper {
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources) = TextHelper.getDisplayMetricsFromBytes(bytes, key, resources)
}
