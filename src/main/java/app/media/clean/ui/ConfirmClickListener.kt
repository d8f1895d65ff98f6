/*
 * Handles a click on the image-clean confirm control. With nothing selected it does nothing.
 * Otherwise it reports an analytics event and opens a choice dialog through the fragment's
 * tabBuilder for the selected items. Confirming reports another event, shows a loading state that
 * cannot be cancelled by touching outside, and runs an ImageCleanLoader. Cancelling only reports
 * an event.
 */
package app.media.clean.ui

import android.view.View
import app.util.text.TextHelper as StringCodec
import app.analytics.event.EventTracker
import app.clean.selection.SelectionManager
import app.util.text.TextHelper as ByteTransform
class ConfirmClickListener(
    @JvmField val fragment: ImgCleanFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selected = SelectionManager.instance.selectedList
        // An empty selection returns before any event is reported or dialog shown.
        if (selected.isEmpty()) return

        EventTracker.reportWithDetail(
            StringCodec.decode(byteArrayOf(), 103),
            when (ImgCleanFragment.getModel(fragment).count) {
                2 -> ByteTransform.decrypt(byteArrayOf(), 209)
                4 -> StringCodec.decode(byteArrayOf(), 217)
                else -> StringCodec.decode(byteArrayOf(), 97)
            }
        )

        // 构建清理对话框
        fragment.tabBuilder.showChoiceDialog(
            fragment.requireActivity(),
            selected,
            { // 确定清理回调
                EventTracker.reportWithDetail(
                    StringCodec.decode(byteArrayOf(), 121),
                    when (ImgCleanFragment.getModel(fragment).count) {
                        2 -> ByteTransform.decrypt(byteArrayOf(), 209)
                        4 -> StringCodec.decode(byteArrayOf(), 217)
                        else -> StringCodec.decode(byteArrayOf(), 97)
                    }
                )
                fragment.showLoading(ByteTransform.decrypt(byteArrayOf(), 186))
                fragment.setCanceledOnTouchOutside(false)

                val loader = ImageCleanLoader(fragment)
                // The loader is stored on the fragment before run() is called, so the fragment
                // holds a reference to it while it runs.
                fragment.pendingRunnable = loader
                loader.run()
            },
            { // 取消回调
                EventTracker.reportWithDetail(
                    StringCodec.decode(byteArrayOf(), 63),
                    when (ImgCleanFragment.getModel(fragment).count) {
                        2 -> ByteTransform.decrypt(byteArrayOf(), 209)
                        4 -> StringCodec.decode(byteArrayOf(), 217)
                        else -> StringCodec.decode(byteArrayOf(), 97)
                    }
                )
            },
            StringCodec.decode(byteArrayOf(), 134)
        )
    }
}
