package io.buffer

import java.io.IOException

/** A [Sink] which forwards calls to another. Useful for subclassing.  */
abstract class ForwardingSink(private val delegate: Sink) : Sink {
  /** Returns the sink to which this instance is currently delegating calls.  */
  fun delegate(): Sink = delegate

  fun _deprecated_delegate(): Sink = delegate

  override fun timeout() = delegate.timeout()

  @Throws(IOException::class)
  override fun write(
    source: Buffer,
    byteCount: Long
  ) {
    delegate.write(source, byteCount)
  }

  @Throws(IOException::class)
  override fun flush() {
    delegate.flush()
  }

  @Throws(IOException::class)
  override fun close() {
    delegate.close()
  }

  override fun toString() = "${javaClass.simpleName}($delegate)"
}
