/*
 * Filters the app list shown by AppInstallTimeFragment whenever the observed keyword changes,
 * reading all apps from the view model's selectedItems. With no apps an empty set is shown. With
 * no keyword the whole set is sorted and shown. Otherwise only matching apps are shown, in source
 * order and unsorted.
 */
package app.cleanup.ui.appsize

import OooOoo.ooO0OO0O.o0oo0Oo
import androidx.lifecycle.Observer
import app.util.text.TextHelper as StringCodec
import app.files.model.FileItem
import java.util.LinkedHashSet
import java.util.Locale

class AdvancedFilterListener<T>(
    private val owner: AppInstallTimeFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val keyword = value as String?
        val currentApps = owner.viewModel.selectedItems.value
        // The insertion-ordered copy is the set that sortSet receives and that is then refreshed.
        val result = LinkedHashSet<FileItem>()
        val filtered = LinkedHashSet<FileItem>()
        if (currentApps != null) {
            result.addAll(currentApps)
        }
        when {
            currentApps.isNullOrEmpty() -> owner.refreshApps(filtered)
            keyword.isNullOrEmpty() -> {
                // Flag 5 chooses which sort key is applied to the full list.
                val flags = owner.viewModel.checkedStatesLive.value
                if (flags?.get(5) == true) {
                    owner.sortSet(result, o0oo0Oo.oO0O00O(byteArrayOf(), 137))
                } else {
                    owner.sortSet(result, StringCodec.decode(byteArrayOf(), 207))
                }
                owner.refreshApps(result)
            }
            else -> {
                // Both sides are lowercased, so "Cam" matches "Camera".
                currentApps.forEach { app ->
                    if (app.title.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))) {
                        filtered.add(app)
                    }
                }
                owner.refreshApps(filtered)
            }
        }
    }
}
