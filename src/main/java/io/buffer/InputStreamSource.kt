/*
 * Reads from an InputStream into a Buffer's tail segment, at most that segment's free space per
 * call. It checks the timeout first and rethrows IO-related AssertionErrors as IOException.
 */
package io.buffer

import platform.io.error.check.ErrorChecks
import java.io.IOException
import java.io.InputStream

internal class InputStreamSource(
        val input: InputStream,
        val timeout: Timeout
) : Source {
    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // The copy is capped by the 8192-byte segment's free space; for example, with limit
            // 8000 and byteCount 1000, at most 192 bytes are copied.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // An empty tail at end of stream was only just added by writableSegment, so it is
                // unlinked and pooled again.
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            // Limit and size advance only by the bytes actually read.
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            if (ErrorChecks.isIoFailure(e)) throw IOException(e)
            throw e
        }
    }

    @Throws(IOException::class)
    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
