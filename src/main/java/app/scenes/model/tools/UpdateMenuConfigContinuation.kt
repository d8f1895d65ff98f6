/*
 * Suspend callback that hands the view model's current tool items to repository.isToolEnabled,
 * doing nothing while data or items are null.
 */
package app.scenes.model.tools

class UpdateMenuConfigContinuation internal constructor(
    private val viewModel: ToolsViewModel
) : suspend () -> Unit {
    
    override suspend fun invoke() {
        val toolListData = viewModel.toolsData.value ?: return
        val items = toolListData.items ?: return
        viewModel.repository.isToolEnabled(items)
    }
}
