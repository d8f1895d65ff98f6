package app.base

/** A host activity that closes the page itself (UnlockVideoFragment.closePage asks it first). */
interface ViewCompat {
    fun closePage()
}
