package support.cleanup

/** The cleanups a view model holds (BaseViewModel.job): add one, clear them all when the model is cleared. */
class CleanupGroup {
    private val items = mutableListOf<Cleanup>()

    fun add(item: Cleanup) {
        items.add(item)
    }

    fun clear() {
        items.forEach { it.clear() }
        items.clear()
    }
}
