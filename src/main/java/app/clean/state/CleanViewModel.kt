package app.clean.state

import androidx.lifecycle.MutableLiveData as LiveValue
import androidx.lifecycle.ViewModel
import app.cleanup.point.adapter.AppManagerAdapter
import app.files.model.FileItem
import java.math.BigDecimal

class CleanViewModel : ViewModel() {
    // Checked state of items by position
    val checkedStates = mutableMapOf<Int, Boolean>()
    var checkedStatesLive = LiveValue<Map<Int, Boolean>>(mutableMapOf())

    var categories = mutableMapOf<Int, AppManagerAdapter>()
    var totalSize = LiveValue<BigDecimal>(BigDecimal(0L))

    var title = LiveValue("")
    val flags = mutableMapOf<String, Boolean>()

    var selectedItems = LiveValue<MutableSet<FileItem>>(mutableSetOf())
    var loading = LiveValue(false)
    var subtitle = LiveValue("")

    // Function to update the checked state of an item
    fun setItemChecked(position: Int, isChecked: Boolean) {
        checkedStates[position] = isChecked
        checkedStatesLive.setValue(checkedStates)  // Notify observers of the change
    }


}
