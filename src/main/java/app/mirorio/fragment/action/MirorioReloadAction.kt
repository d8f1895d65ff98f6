/*
 * Ignores the Int passed in, then runs prepareRefresh followed by refreshData on the fragment.
 */
package app.mirorio.fragment.action

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioReloadAction(val fragment: MirorioFragment) :
    (@ParameterName("i") Int) -> Unit {
    
    override fun invoke(i: Int) {
        fragment.prepareRefresh()
        fragment.refreshData()
    }
}
