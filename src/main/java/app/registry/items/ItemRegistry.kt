package app.registry.items

import app.feed.link.Collection2
import app.feed.link.MediaItem2
import app.file.util.ScopeHelper
import app.junk.clean.DeleteTask
import app.junk.clean.JunkCleanCoroutine
import app.junk.clean.run as ListenerDispatchJob
import app.junk.clean.ScanStarter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemRegistry {

    companion object {
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ItemRegistryFactory)

        fun getInstance(): ItemRegistry {
            return instanceHolder.value
        }
    }

    private val itemsLazy = lazy(LinkedMapFactory)

    /**
     * Launches a [JunkCleanCoroutine] for the task registered under [id].
     * Does nothing if no task is registered under that key.
     *
     * @param id The key of the registered task
     * @param configuration The items handed to the job
     */
    fun refreshItem(id: Int, configuration: List<MediaItem2>) {
        val item = getItems()[id] ?: return
        ScopeHelper.launch { JunkCleanCoroutine(item, configuration)() }
    }

    /**
     * Launches a [ListenerDispatchJob] for the given task.
     *
     * @param task The task to run
     * @param callback The listener handed to the job
     */
    fun execute(task: DeleteTask, callback: Function1<MediaItem2, Unit>) {
        ScopeHelper.launch { ListenerDispatchJob(task, callback) }
    }

    /**
     * Registers the task and runs [ScanStarter] on the IO dispatcher.
     *
     * @param task The task to register and run
     * @param callback The callback handed to the job
     */
    suspend fun executeSuspend(task: DeleteTask, callback: Function1<Collection2, Unit>) {
        getItems()[task.limit] = task
        withContext(Dispatchers.IO) { ScanStarter(task, callback).invoke() }
    }

    fun getItems(): MutableMap<Int, DeleteTask> {
        return itemsLazy.value
    }

    private object ItemRegistryFactory : Function0<ItemRegistry> {
        override fun invoke(): ItemRegistry {
            return ItemRegistry()
        }
    }

    private object LinkedMapFactory : Function0<MutableMap<Int, DeleteTask>> {
        override fun invoke(): MutableMap<Int, DeleteTask> {
            return LinkedHashMap()
        }
    }
}
