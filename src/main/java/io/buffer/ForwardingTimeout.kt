package io.buffer

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * A timeout that forwards all methods to another timeout. Override this to apply behavior across
 * all operations on a delegate timeout.
 */
open class ForwardingTimeout(

  @get:JvmName("delegate")
  var delegate: Timeout
) : Timeout() {

  override fun timeout(timeout: Long, unit: TimeUnit): Timeout = delegate.timeout(timeout, unit)

  override fun timeoutNanos(): Long = delegate.timeoutNanos()

  override fun hasDeadline(): Boolean = delegate.hasDeadline()

  override fun deadlineNanos(): Long = delegate.deadlineNanos()

  override fun deadlineNanos(nanos: Long): Timeout = delegate.deadlineNanos(nanos)

  override fun clearTimeout(): Timeout = delegate.clearTimeout()

  override fun clearDeadline(): Timeout = delegate.clearDeadline()

  @Throws(IOException::class)
  override fun throwIfReached() {
    delegate.throwIfReached()
  }
}
