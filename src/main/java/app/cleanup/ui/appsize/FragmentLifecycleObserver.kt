/*
 * Filters the apps UseFrequencyFragment shows when the observed keyword changes, reading the full
 * list from selectedItems. No apps submits an empty set, and no keyword submits the list
 * unchanged. Otherwise apps whose title contains the keyword, ignoring case, are submitted in
 * source order.
 */
package app.cleanup.ui.appsize

import androidx.lifecycle.Observer
import app.files.model.FileItem
import java.util.Locale

class FragmentLifecycleObserver<T>(
    private val host: UseFrequencyFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val keyword = value as String?
        val currentApps = host.viewModel.selectedItems.value
        val filtered = mutableSetOf<FileItem>()
        when {
            currentApps.isNullOrEmpty() -> host.submitApps(host, filtered)
            keyword.isNullOrEmpty() -> host.submitApps(host, currentApps)
            else -> {
                currentApps.forEach { app ->
                    if (app.title.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))) {
                        filtered.add(app)
                    }
                }
                host.submitApps(host, filtered)
            }
        }
    }
}
