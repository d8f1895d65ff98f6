package tracking.core.base.params

/** Event parameters built from key/value pairs (written from its caller, app/config/online/ErrorReporter). */
object ParamsFactory {
    @JvmStatic
    fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
}
