/*
 * Pops the next page index from the owner's queue and emits it to pendingPage. An empty queue or a
 * failed cast emits nothing.
 */
package app.chapter.pager

import io.reactivex.rxjava3.functions.Action

class TabSelectTask(val owner: PageLoader) : Action {

    override fun run() {
        val index = if (!owner.queue.values.isEmpty()) try { owner.queue.values.pop() as Int } catch (e: Exception) { -1 } else -1
        index.takeIf { it >= 0 }?.let { owner.pendingPage.onNext(it) }
    }
}
