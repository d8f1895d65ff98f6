/*
 * Confirms deletion on a background IO coroutine by enqueuing one CompletelyDeleteJob for each
 * entry in the fragment's items. It then switches to the main thread to notify the fragment's
 * listener and dismiss the dialog.
 */
package app.gallery.dialog

import android.view.View
import app.job.queue.SerialJobQueue
import app.gallery.remove.CompletelyDeleteJob
import app.gallery.remove.RecycledDataHolder
import app.job.queue.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecycledConfirmClickListener(val fragment: RecycledConfirmDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Each item is wrapped in a RecycledDataHolder, whose data goes into a Task. A fresh
            // SerialJobQueue is constructed for every item.
            val it = fragment.items.iterator()
            while (it.hasNext()) {
                val item = it.next()
                SerialJobQueue().enqueue(
                    CompletelyDeleteJob(
                        Task(
                            RecycledDataHolder(
                                item
                            ).data
                        )
                    )
                )
            }
            // Runs only after the loop has enqueued every item; with an empty items list, the
            // listener is still called and the dialog still dismissed.
            withContext(Dispatchers.Main) {
                fragment.listener
                    ?.delete()
                fragment.dismiss()
            }
        }
    }

}
