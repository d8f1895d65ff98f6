package app.base.common.net.request

/** A Lottie animation asked for by its asset name, with its images folder. */
class StringRequest(val name: String, val imageFolder: String, val cacheKey: String? = null)
