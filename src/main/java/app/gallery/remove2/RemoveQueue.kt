/*
 * Removes tracks one at a time. enqueue wraps each non-null track in a RemoveTask, and processNext
 * takes the head task, records it as currentTask and passes it to removeItem. removeItem queues a
 * MediaRemover job. That job's status callback either reports success at once or stores a
 * ConfirmRemoveLambda on the task, which onRemoveResult later uses to rerun or fail it. Every
 * outcome reaches RemoveTaskCallback, which reports the track or null and then calls processNext
 * to start the next task.
 */
package app.gallery.remove2

import android.app.Activity
import android.content.Context
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import app.track.Track
import app.job.queue.SerialJobQueue
import app.gallery.remove.CleanJobParams
import app.gallery.remove.MediaRemover
import app.job.queue.Task
import app.feed.link.Callback2
import app.feed.link.MediaItem2
import app.util.text.TextHelper
import app.util.text.TextHelper as TextDecoder
import app.log2.LogUtils
import app.util.text.TextHelper as StringCodec
class RemoveQueue {
    /**
     * Holds tasks that have not started yet. Tasks with the same image id can both be added,
     * because LinkedBlockingQueue does not remove duplicates.
     */
    val pendingTasks: LinkedBlockingQueue<RemoveTask> = LinkedBlockingQueue()
    var currentTask: RemoveTask? = null // 当前待移除的任务

    /**
     * processNext builds one of these for each task. It turns the Boolean result into the
     * track-or-null value that the caller of enqueue receives.
     */
    class RemoveTaskCallback<T>(
        val task: RemoveTask,
        val queue: RemoveQueue,
        val context: Context,
        val callback: Callback2<Track?>
    ) : Callback2<Boolean?> {
        override fun accept(success: Boolean?) {
            LogUtils.logDebug(
                TextDecoder.decode(byteArrayOf(), 164),
                StringCodec.decode(byteArrayOf(), 99) + task.image.id + TextDecoder.decode(byteArrayOf(), 155) + success
            )
            // 移除任务成功，执行回调
            if (success!!) {
                callback.accept(task.image)
            } else {
                callback.accept(null)
            }
            // 处理下一个移除任务
            queue.processNext(context, callback)
        }
    }

    /**
     * Only request code 100 is handled, and other codes are ignored. It acts on currentTask, so
     * the result must arrive after status ordinal 1 has stored that task's callback.
     */
    fun onRemoveResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    LogUtils.logDebug(
                        StringCodec.decode(byteArrayOf(), 208),
                        TextDecoder.decode(byteArrayOf(), 45) + currentTask?.image?.id
                    )
                    // If currentTask or its callback is null, nothing is rerun and only a log line
                    // is written, so the queue does not advance from here.
                    currentTask?.callback?.invoke(true) ?: LogUtils.logDebug(
                        TextDecoder.decode(byteArrayOf(), 162),
                        TextDecoder.decode(byteArrayOf(), 221)
                    )
                } else {
                    LogUtils.logDebug(
                        StringCodec.decode(byteArrayOf(), 206),
                        StringCodec.decode(byteArrayOf(), 232) + currentTask?.image?.id
                    )
                    // A refusal goes through ConfirmRemoveLambda to callback.accept(false), which
                    // reports null and moves on to the next task.
                    currentTask?.callback?.invoke(false) ?: LogUtils.logDebug(
                        StringCodec.decode(byteArrayOf(), 77),
                        TextDecoder.decode(byteArrayOf(), 242)
                    )
                }
            }
        }
    }

    /**
     * 移除下一个任务
     *
     * @param context Context
     * @param callback Callback2<Track?>
     */
    fun processNext(context: Context, callback: Callback2<Track?>) {
        LogUtils.logDebug(
            StringCodec.decode(byteArrayOf(), 217),
            TextDecoder.decode(byteArrayOf(), 25) + pendingTasks.size
        )

        // 当前等待任务移除的任务不为空
        if (pendingTasks.isNotEmpty()) {
            // 取出队头的任务准备移除
            val item = pendingTasks.poll()
            // poll returns null when the queue is empty, so this check also covers a queue that
            // was emptied between isNotEmpty and poll.
            if (item != null) {
                LogUtils.logDebug(
                    TextDecoder.decode(byteArrayOf(), 20),
                    TextDecoder.decode(byteArrayOf(), 252) + item.image.id
                )
                currentTask = item
                // poll has already taken the head, so this drops at most one more queued task with
                // the same image id. For example, two queued tasks for one track become one
                // removal.
                pendingTasks.remove(item)

                // 执行移除操作
                removeItem(
                    context,
                    item,
                    RemoveTaskCallback<Any>(
                        item,
                        this,
                        context,
                        callback
                    )
                )
            }
        }
    }

    /**
     * 移除单个任务
     *
     * @param context Context
     * @param task RemoveTask 要移除的任务
     * @param callback Callback2<Boolean?> 移除后的回调
     */
    fun removeItem(context: Context, task: RemoveTask, callback: Callback2<Boolean?>) {
        LogUtils.logDebug(
            TextDecoder.decode(byteArrayOf(), 126),
            StringCodec.decode(byteArrayOf(), 137) + task.image.id
        )
        // A new SerialJobQueue is created on every call, so it does not order separate tasks.
        // Tasks follow one another because RemoveTaskCallback calls processNext after each result.
        val worker = SerialJobQueue()

        val params = CleanJobParams(
            task.image,
            context,
            RemoveStatusCallback(this, context, task, callback)
        )
        val request = Task.Holder(params.repository)
        worker.enqueue(MediaRemover(request, params.context, params.callback))
    }

    /**
     * Keeps queue, context, task and callback so that ConfirmRemoveLambda can call removeItem
     * again with the same arguments.
     */
    class RemoveStatusCallback(
        val queue: RemoveQueue,
        val context: Context,
        val task: RemoveTask,
        val callback: Callback2<Boolean?>
    ) : (RemoveStatus) -> Unit {
        override fun invoke(status: RemoveStatus) {
            // Only ordinals 0 and 1 do anything, and any other status neither reports nor advances
            // the queue. Ordinal 1 stores the lambda and leaves the task open until onRemoveResult
            // runs.
            when (status.ordinal) {
                // 需要等待确认结果，由onRemoveResult继续处理
                1 -> {
                    LogUtils.logDebug(
                        StringCodec.decode(byteArrayOf(), 221),
                        StringCodec.decode(byteArrayOf(), 41)
                    )
                    task.callback = ConfirmRemoveLambda(this)
                }
                // 直接回调成功
                0 -> {
                    LogUtils.logDebug(
                        StringCodec.decode(byteArrayOf(), 107),
                        TextDecoder.decode(byteArrayOf(), 145)
                    )
                    callback.accept(true)
                }
            }
        }
    }

    /**
     * equals and hashCode both use only image.id, so two tasks for the same track are equal even
     * when their callbacks differ.
     */
    class RemoveTask(val image: Track, var callback: ((Boolean) -> Unit)? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val task = other as RemoveTask
            return image.id == task.image.id
        }

        override fun hashCode(): Int {
            return Objects.hash(image.id)
        }

        override fun toString(): String {
            return TextHelper.appendDecoded(
                byteArrayOf(),
                227,
                StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 84)).append(image)
                    .append(TextDecoder.decode(byteArrayOf(), 202)).append(callback)
            )
        }
    }

    /**
     * Items whose track is null are skipped. processNext then starts one task, and with an empty
     * list it does nothing.
     */
    fun enqueue(context: Context, items: List<MediaItem2>, callback: Callback2<Track?>) {
        items.forEach { item ->
            item.track?.let {
                pendingTasks.add(
                    RemoveTask(
                        it
                    )
                )
            }
        }

        // 处理下一个移除任务
        processNext(context, callback)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the companion object is first initialised, and the decoded text is not
         * kept.
         */
        init {
            StringCodec.decode(byteArrayOf(), 112)
        }
    }
}
