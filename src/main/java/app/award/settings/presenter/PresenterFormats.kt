package app.award.settings.presenter

import java.text.DecimalFormat

/** Number formats of the award values, one per thread. */
object PresenterFormats {
    /** Money amounts with two decimals. */
    @JvmField
    val FloatFormat: ThreadLocal<DecimalFormat> = ThreadLocal.withInitial { DecimalFormat("0.00") }
}
