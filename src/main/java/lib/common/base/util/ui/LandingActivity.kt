package lib.common.base.util.ui

/** Marks the landing page that ActivityTracker.finishActivities(true) leaves open; no page in the build is marked. */
interface LandingActivity
