/*
 * On a click, queues a FileDeleteJob for the item being previewed and does the rest in a
 * coroutine. It then switches to the main thread to add that item to the recycle bin, post a true
 * BooleanHolder on the default EventBus and show a bottom sheet.
 */
package app.gallery.ui

import android.view.View
import app.gallery.remove.FileDeleteJob
import app.gallery.remove.ItemHolder
import app.gallery.remove.RecycleBinManager
import app.job.queue.Task
import app.job.queue.SerialJobQueue
import app.util.wrap.BooleanHolder
import gallery.preview.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        GlobalScope.launch {
            // A new SerialJobQueue is created on every click, so jobs from separate clicks do not
            // share a queue.
            SerialJobQueue().enqueue(
                FileDeleteJob(
                    Task.Holder(
                        ItemHolder(
                            activity.previewList.get(
                                activity.currentIndex
                            )
                        ).value
                    )
                )
            )
            // The code switches to Dispatchers.Main because GlobalScope.launch runs on the default
            // background dispatcher.
            withContext(Dispatchers.Main) {
                RecycleBinManager.getInstance().add(activity.previewList.get(activity.currentIndex))
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    BooleanHolder(true)
                )
                // Both step callbacks passed here return without doing anything.
                PreviewActivity.showBottomSheet(
                    activity,
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 223),
                    PreviewStepLambda.FIRST, PreviewStepLambda.SECOND
                )
            }
        }
    }
}
