package app.viewmodel

import androidx.lifecycle.ViewModel

/** The lock-screen settings page's view model (PopupSettingsFragment binds it and refreshes it; the first commit gives it nothing to load). */
class GPTraceClient : ViewModel() {
    suspend fun refresh() {}
}
