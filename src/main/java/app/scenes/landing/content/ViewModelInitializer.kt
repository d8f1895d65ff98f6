package app.scenes.landing.content

import app.widget.guide.GuideHelper

internal object ViewModelInitializer : kotlin.jvm.functions.Function0<GuideHelper> by {
    GuideHelper()
}
