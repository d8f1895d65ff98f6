package app.chapter.pager

object ThrowableHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The error is ignored.
    }
}
