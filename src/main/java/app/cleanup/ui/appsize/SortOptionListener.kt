/*
 * Radio-group listener for a sort popup. It clears the view model's checked states, then picks a
 * branch from the checked button and from sortKey. The key is matched against strings from
 * TextHelper, which StringDecoder and StringCipher both alias. Each match reports one event and
 * marks an index in the view model: 5, 1 or 3 for btnOne, and 6, 2 or 4 for btnTwo. The popup is
 * dismissed after either button, even when no key matches.
 */
package app.cleanup.ui.appsize

import android.widget.RadioGroup
import app.analytics.event.EventTracker
import app.cleanup.R
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCipher
import app.cleanup.AppManagerActivity

class SortOptionListener(
    private val activity: AppManagerActivity, private val sortKey: String
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?, checkedId: Int
    ) {
        // This runs for any checkedId, including ids of neither button, so states are cleared even
        // when nothing below is set.
        activity.viewModel.checkedStates.clear()

        if (R.id.btnOne == checkedId) {
            // The when takes the first branch whose string equals sortKey, and does nothing when
            // none match.
            when (sortKey) {
                StringDecoder.decode(byteArrayOf(), 139) -> {
                    EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 112))
                    activity.viewModel.setItemChecked(5, true)
                }
                StringCipher.decode(byteArrayOf(), 7) -> {
                    EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 26))
                    activity.viewModel.setItemChecked(
                        1,
                        true,
                    )
                }
                StringCipher.decode(byteArrayOf(), 156) -> {
                    EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 249))
                    activity.viewModel.setItemChecked(
                        3,
                        true,
                    )
                }
            }
            activity.popupWindow?.dismiss()
        } else if (R.id.btnTwo == checkedId) {
            when (sortKey) {
                StringDecoder.decode(byteArrayOf(), 133) -> {
                    EventTracker.reportSimple(StringCipher.decode(byteArrayOf(), 153))
                    activity.viewModel.setItemChecked(6, true)
                }
                StringDecoder.decode(byteArrayOf(), 84) -> {
                    EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 46))
                    activity.viewModel.setItemChecked(
                        2,
                        true,
                    )
                }
                StringDecoder.decode(byteArrayOf(), 184) -> {
                    EventTracker.reportSimple(StringCipher.decode(byteArrayOf(), 68))
                    activity.viewModel.setItemChecked(
                        4,
                        true,
                    )
                }
            }
            activity.popupWindow?.dismiss()
        }
    }
}
