package app.battery

import androidx.lifecycle.MutableLiveData

/** The changes the lock-screen settings page observes (PopupSettingsFragment; nothing in the first commit posts one). */
object ArgKeys {
    @JvmField
    val changes = MutableLiveData<Any?>()
}
