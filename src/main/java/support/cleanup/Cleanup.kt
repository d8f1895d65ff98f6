package support.cleanup

/** Something a view model holds until it is cleared (BaseViewModel.sendEvent). */
fun interface Cleanup {
    fun clear()
}
