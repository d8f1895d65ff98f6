package app.anim

/** A Lottie animation asked for by its asset name (PopupSettingsFragment), with a cache key ("" = by name). */
class CompositionRequest(val name: String, val cacheKey: String)
