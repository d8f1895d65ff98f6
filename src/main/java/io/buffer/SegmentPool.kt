package io.buffer

/**
 * A collection of unused segments.
 * This pool is a thread-safe static singleton.
 */
internal object SegmentPool {

  /** The maximum number of bytes to pool. */
  internal const val MAX_SIZE = 64 * 1024 // 64 KiB.

  /** Singly-linked list of segments. */
  var next: Segment? = null

  /** Total bytes in this pool. */
  var byteCount = 0L

  fun take(): Segment {
    synchronized(this) {
      next?.let { result ->
        next = result.next
        result.next = null
        byteCount -= 8192
        return result
      }
    }
    return Segment() // Pool is empty.
  }

  fun recycle(segment: Segment) {
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return // This segment cannot be recycled.

    synchronized(this) {
      if (byteCount + 8192 > MAX_SIZE) return // Pool is full.
      byteCount += 8192
      segment.next = next
      segment.pos = 0
      segment.limit = segment.pos
      next = segment
    }
  }
}
