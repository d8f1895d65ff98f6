/*
 * Handles a click by snapshotting the activity's visible items and running two steps through a
 * StepRunner. First, on the IO dispatcher, it enqueues a FileDeleteJob for each item. Then, on the
 * main thread, it dismisses the progress dialog, shows a ConfirmDialogFragment with the items,
 * marks them selected in ItemStore and posts an EventBus event.
 */
package com.vellafen.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.entity.GalleryItem
import app.core.sdk.common.base.helper.StepRunner
import app.job.queue.Task
import app.gallery.remove.FileDeleteJob
import app.gallery.dialog.ConfirmDialogFragment
import app.job.queue.SerialJobQueue
import app.job.queue.ItemStore
import app.mvvm.base.DialogKeyListener
import app.stat.StatLogger
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextDecoder
import app.util.wrap.BooleanHolder
import gallery.recycled.RecycledGalleryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class DeleteClickListener(private val activity: RecycledGalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read once per click, so both steps work on the same list even if the visible set changes
        // later.
        val visibleItems = activity.getVisibleItems()
        activity.progressDialog.setMessage(StringDecoder.decode(byteArrayOf(), 10))
        if (!activity.progressDialog.isShowing) {
            activity.progressDialog.show()
        }
        // The key listener and the disabled outside-touch cancel keep the progress dialog up until
        // the second step dismisses it.
        activity.progressDialog.setOnKeyListener(DialogKeyListener)
        activity.progressDialog.setCanceledOnTouchOutside(false)

        val uiScope: CoroutineScope = activity.lifecycleScope
        StepRunner(null).let { queue ->
            queue.add(object : StepRunner.Step() {
                // The step stays suspended until cond.resume(true) runs inside the launched
                // coroutine, not when this lambda returns.
                override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
                    val cond = StepRunner.StepContinuation(continuation)
                    StatLogger.log(StringDecoder.decode(byteArrayOf(), 113))
                    uiScope.launch(Dispatchers.IO) {
                        visibleItems.forEach { item ->
                            val jobQueue = SerialJobQueue()
                            val holder = Task.Holder(item)
                            jobQueue.enqueue(FileDeleteJob(holder))
                        }
                        // Resumes once every enqueue call has returned; nothing here waits for the
                        // jobs themselves.
                        cond.resume(true)
                    }
                }
            })

            queue.add(object : StepRunner.Step() {
                override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
                    val cond = StepRunner.StepContinuation(continuation)
                    // Main dispatcher is needed because this block touches dialogs and the
                    // fragment manager.
                    uiScope.launch(Dispatchers.Main) {
                        if (activity.progressDialog.isShowing) {
                            activity.progressDialog.dismiss()
                        }

                        // The dialog gets its own ArrayList copy of the list, for example three
                        // items for three visible items.
                        ArrayList<GalleryItem>().apply items@{
                            addAll(visibleItems)
                            ConfirmDialogFragment().apply {
                                setItems(this@items, TextDecoder.decode(byteArrayOf(), 43))
                            }.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 179))
                        }

                        ItemStore.getInstance().updateSelection(visibleItems, true)
                        EventBus.getDefault().post(BooleanHolder(true))
                        cond.resume(true)
                    }
                }
            })

            // Neither step runs until start is called; lifecycleScope cancels this launch if the
            // activity is destroyed.
            uiScope.launch {
                queue.start()
            }
        }
    }
}
