/*
 * Function object that builds a new GuideHelper; lazy calls it once.
 */
package app.scenes.landing.content

import app.widget.guide.GuideHelper

internal object ViewModelInitializer : () -> GuideHelper by {
    GuideHelper()
}
