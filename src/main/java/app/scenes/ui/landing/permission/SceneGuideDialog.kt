package app.scenes.ui.landing.permission

import app.common.ui.BaseLandingFragment
import app.feed.link.Callback2

/** The landing's guide page that reports its result to [onResultCallback]; content comes with the scene pages. */
class SceneGuideDialog : BaseLandingFragment() {
    var onResultCallback: Callback2<Boolean>? = null
}
