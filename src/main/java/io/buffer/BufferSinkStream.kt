/*
 * Adapts a Buffer as an OutputStream; every write goes straight into sink, so flush and close have
 * nothing to do.
 */
package io.buffer

import java.io.OutputStream

class BufferSinkStream(
        @JvmField
        val sink: Buffer
) : OutputStream() {
    override fun write(b: Int) {
        sink.writeByte(b)
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        sink.write(data, offset, byteCount)
    }

    override fun flush() {}

    override fun close() {
    }

    override fun toString() = "$sink.outputStream()"
}
