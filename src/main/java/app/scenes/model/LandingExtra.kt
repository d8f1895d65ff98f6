package app.scenes.model

/** Extra data a scene card hands to its landing page ([app.scenes.base.ScenesLandingController.getLandingExtra]). */
class LandingExtra
