package app.base

/** Holds the running [AppDelegate], set when the Application attaches its base context. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: AppDelegate

    /** The application's string [resId]. */
    @JvmStatic
    fun getString(resId: Int): String = baseAppComponent.application().getString(resId)
}
