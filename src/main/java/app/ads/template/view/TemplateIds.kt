package app.ads.template.view

/**
 * Contains the ad template ids.
 */
object TemplateIds {
    @JvmField
    val ids = intArrayOf(
        1,
        2,
        3
    )
}
