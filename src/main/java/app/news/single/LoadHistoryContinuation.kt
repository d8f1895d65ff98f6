/*
 * Holds the suspended state of NewsViewModel.fetchNews, and on resumption calls fetchNews again
 * with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.news.single

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/** Continuation for [NewsViewModel.fetchNews]. */
@DebugMetadata(c = "com.vellafen.apiimpl.news.ui.news.single.NewsSingleViewModel", f = "NewsSingleViewModel.kt", l = [98], m = "loadHistory")
class LoadHistoryContinuation(@JvmField val viewModel: NewsViewModel,
                              continuation: Continuation<Any?>?
): ContinuationImpl(continuation)
{
    @JvmField var result: Any? = null
    @JvmField var savedState: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any?
    {
        // Store the raw (unboxed) result value, as generated continuations do
        this.result = result.value
        // Sets the sign bit and keeps the lower bits, so label 1 becomes Int.MIN_VALUE + 1 and the
        // step number stays recoverable.
        this.label = this.label or Int.MIN_VALUE

        // Passes null as the second argument and returns whatever fetchNews returns.
        return NewsViewModel.fetchNews(this.viewModel, null, this)
    }
}
