/*
 * Ignores its Int argument and refreshes the given fragment, calling prepareRefresh before
 * refreshData.
 */
package app.mirorio.fragment.action

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioRefreshAction(val fragment: MirorioFragment) :
    (@ParameterName("value") Int) -> Unit {
    
    override fun invoke(value: Int) {
        fragment.prepareRefresh()
        fragment.refreshData()
    }
}
