package app.cleanup.ui.appsize

import android.widget.RadioGroup
import app.analytics.event.EventTracker
import app.cleanup.feature.files.ViewIds
import app.common.strings.codec.impl.StringDecoder
import protect.text.StringCipher
import app.cleanup.AppManagerActivity

class SortOptionListener(
    private val activity: AppManagerActivity, private val sortKey: String
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?, checkedId: Int
    ) {
        activity.viewModel.checkedItems.value?.clear()

        if (ViewIds.btnOne == checkedId) {
            when (sortKey) {
                StringDecoder.decode(byteArrayOf(), 139) -> {
                    EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 112))
                    activity.viewModel.applySort(5, true)
                }
                StringCipher.decode(byteArrayOf(), 7) -> {
                    EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 26))
                    activity.viewModel.applySort(
                        1,
                        true,
                    )
                }
                StringCipher.decode(byteArrayOf(), 156) -> {
                    EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 249))
                    activity.viewModel.applySort(
                        3,
                        true,
                    )
                }
            }
            activity.popupWindow?.dismiss()
        } else if (ViewIds.btnTwo == checkedId) {
            when (sortKey) {
                StringDecoder.decode(byteArrayOf(), 133) -> {
                    EventTracker.reportSimple(StringCipher.decode(byteArrayOf(), 153))
                    activity.viewModel.applySort(6, true)
                }
                StringDecoder.decode(byteArrayOf(), 84) -> {
                    EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 46))
                    activity.viewModel.applySort(
                        2,
                        true,
                    )
                }
                StringDecoder.decode(byteArrayOf(), 184) -> {
                    EventTracker.reportSimple(StringCipher.decode(byteArrayOf(), 68))
                    activity.viewModel.applySort(
                        4,
                        true,
                    )
                }
            }
            activity.popupWindow?.dismiss()
        }
    }
}
