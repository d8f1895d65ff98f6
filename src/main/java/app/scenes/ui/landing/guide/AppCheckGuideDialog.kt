package app.scenes.ui.landing.guide

import app.common.ui.BaseLandingFragment

/** A landing guide page (see ScenesLandingController.showSceneGuide); its content comes with the scene pages. */
class AppCheckGuideDialog : BaseLandingFragment()
