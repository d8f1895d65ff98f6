package app.lifecycle

/** The app's stored values, as LockScreenManager.recordScreenState keeps the screen's time in it (in memory). */
class StoreHolder private constructor() {
    var firstLaunchTime: Long = 0L
        private set

    fun setFirstLaunchTime(time: Long) {
        firstLaunchTime = time
    }

    companion object {
        private val instance = StoreHolder()

        @JvmStatic
        fun getInstance(): StoreHolder = instance
    }
}
