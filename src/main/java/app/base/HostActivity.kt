package app.base

/** A host page that shows the search as an overlay and closes it on back. */
interface HostActivity {
    fun closeSearch()
}
