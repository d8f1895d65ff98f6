package app.base.common.net.request

/** A Lottie animation asked for by its asset name, with its images folder and its type (EmptyScreenFragment gives 4). */
class StringRequest(val name: String, val imageFolder: String, val cacheKey: String? = null, val type: Int)
