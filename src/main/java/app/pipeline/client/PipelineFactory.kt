/*
 * Builds DeleteTask pipelines: each public method fills a DeleteTask.Builder with a concurrency
 * limit, a list of FeedSource items and an optional callback, then constructs the task from that
 * builder. The full and lite pipelines differ in their limits and in which scanner sources they
 * list, while the app tasks carry fixed limits and no sources.
 */
package app.pipeline.client

import feed.source.FeedSource
import app.files.scan.task.DocumentScanner
import app.files.scan.task.FileScanSource
import app.files.scan.task.LocalFileScanner
import app.files.scan.task.MediaStoreSource
import app.files.scan.task.CacheFileScanner
import app.files.scan.task.source.downloads.DownloadTask as DocumentScanner2
import app.jobs.queue.TagCancelTask
import app.junk.clean.DeleteTask
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecoder

/**
 * Factory for the standard [DeleteTask] pipelines.
 */
object PipelineFactory {

    @JvmStatic
    fun createPipeline(factory: PipelineFactory = this, callback: DeleteTask.Callback2? = null, recursive: Boolean = false): DeleteTask {
        val items = mutableListOf<FeedSource>()

        // The limit also keys the task in ItemRegistry, so with recursive false this gives 4, the
        // same key as createSecondaryAppTask; whichever is registered later replaces the other.
        val maxConcurrent = if (recursive) 64 else 4

        factory.createTransport()
        items.addAll(listOf(
            factory.createConfig(),
            MediaStoreSource(),
            LocalFileScanner(),
            DocumentScanner()
        ))

        val builder = DeleteTask.Builder()
        builder.setLimit(maxConcurrent)
        builder.setItems(items)
        builder.callback = callback

        return DeleteTask(builder)
    }

    @JvmStatic
    fun createLitePipeline(factory: PipelineFactory = this, callback: DeleteTask.Callback2? = null, recursive: Boolean = false): DeleteTask {
        val items = mutableListOf<FeedSource>()
        // The lite limits are half those of createPipeline: 32 when recursive, otherwise 2, which
        // is the key createPrimaryAppTask uses.
        val maxConcurrent = if (recursive) 32 else 2
        factory.createTransport()
        // The first item is a fresh TagCancelTask from createTransport, and no createConfig source
        // is listed here.
        items.addAll(listOf(
            factory.createTransport(),
            CacheFileScanner(),
            FileScanSource(),
            DocumentScanner2()
        ))

        val builder = DeleteTask.Builder()
        builder.setLimit(maxConcurrent)
        builder.setItems(items)
        builder.callback = callback
        return DeleteTask(builder)
    }

    /** The WeChat/QQ clean page's task for clean type 2 (the registry keys tasks by limit); its folder sources are in no file. */
    @JvmStatic
    fun createPrimaryAppTask(scanHandler: DeleteTask.Callback2? = null): DeleteTask =
        DeleteTask(DeleteTask.Builder().setLimit(2).setItems(emptyList()).also { it.callback = scanHandler })

    /** The same for clean type 4. */
    @JvmStatic
    fun createSecondaryAppTask(scanHandler: DeleteTask.Callback2? = null): DeleteTask =
        DeleteTask(DeleteTask.Builder().setLimit(4).setItems(emptyList()).also { it.callback = scanHandler })

    /**
     * Each call constructs a new TagCancelTask from two TextHelper.decode results, each taken from
     * a byte array and a numeric argument.
     */
    fun createConfig(): FeedSource {
        return TagCancelTask(StringDecoder2.decode(byteArrayOf(), 154), StringDecoder2.decode(byteArrayOf(), 193))
    }

    fun createTransport(): FeedSource {
        return TagCancelTask(StringDecoder2.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 39))
    }
}
