package app.scenes.ui.landing.header

import app.common.ui.BaseLandingFragment

/** A landing header page (see ScenesLandingController.showScene); its content comes with the scene pages. */
class SimpleHeaderFragment : BaseLandingFragment()
