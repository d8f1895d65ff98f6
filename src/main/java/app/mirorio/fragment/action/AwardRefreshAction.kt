/*
 * Ignores its Int and refreshes owner's fragment: prepareRefresh, then refreshData.
 */
package app.mirorio.fragment.action

class AwardRefreshAction(val owner: ScratchThresholdAction) :
    (@ParameterName("num") Int) -> Unit {
    
    override fun invoke(num: Int) {
        owner.fragment.prepareRefresh()
        owner.fragment.refreshData()
    }
}
