/*
 * Handles a throwable cause: a CancellationException is only logged, while any other cause,
 * including null, is logged and removes the given entry from the cache's page stack.
 */
package app.cache

import java.util.concurrent.CancellationException
import lib.common.base.util.log.core.AccountRepository as LogMgr
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecoder

/**
 * 清理条目的监听
 */
internal class EntryRemover(
    private val cache: PageCache,
    private val entry: PageCache.Entry
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) {
            LogMgr.tag(StringDecoder2.decode(byteArrayOf(), 17)).log(StringDecoder.decode(byteArrayOf(), 163))
        } else {
            LogMgr.tag(StringDecoder.decode(byteArrayOf(), 153)).log(StringDecoder.decode(byteArrayOf(), 20))
            // Stack.remove matches by Entry.equals, so it removes the first entry with an equal
            // key and job.
            cache.pages.remove(entry)
        }
    }
}
