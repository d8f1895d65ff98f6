/*
 * Stores a compound button's checked state in AppPrefs under ProxyConstants.cacheKey each time it
 * changes.
 */
package app.console.fragment

import android.widget.CompoundButton
import app.zenretra.room.AppPrefs
import app.proxy.abmatch.ProxyConstants

object ConsoleCheckedListener : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // The button is unused, so a null button still stores the value.
        AppPrefs.put(ProxyConstants.cacheKey, checked)
    }



}
