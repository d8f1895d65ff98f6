/*
 * Builds a ViewGroupHost around a given container view.
 */
package ui.host.impl

import android.view.ViewGroup

object HostFactory {
    @JvmStatic
    fun of(parent: ViewGroup): ViewGroupHost {
        return ViewGroupHost(parent)
    }
}
