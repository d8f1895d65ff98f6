/*
 * Delegates a String property and calls the activity's refreshItems after every assignment, even
 * when the new value equals the old one.
 */
package gallery.recycled

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RefreshObserver(
    private val activity: RecycledGalleryActivity, initValue: String
) : ObservableProperty<String>(initValue) {
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        activity.refreshItems()
    }
}
