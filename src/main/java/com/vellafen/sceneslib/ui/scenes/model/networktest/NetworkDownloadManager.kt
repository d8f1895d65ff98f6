/*
 * Starts an OkHttp request in the background and streams the response body through an 8 KB buffer.
 * After each read the listener gets the running total, the content length and the elapsed ms. The
 * shared running flag gates every report: cancel clears it and cancels the call, which ends a read
 * loop in flight and silences later failures. download never sets running itself, so the caller
 * sets it true first; otherwise the loop ends before any read and onDone is not called.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import app.net.progress.okhttp.ProgressListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Downloads one address for the speed test and reports each read to a [ProgressListener]:
 * (bytes read so far, content length, ms since the start). [stop] ends it and closes the [task].
 */
class NetworkDownloadManager(val owner: LifecycleOwner) {
    /**
     * Closed by stop; download itself does not use it.
     */
    var task: ProgressListener? = null
    val running = AtomicBoolean(false)
    private var call: Call? = null

    fun download(url: String, listener: ProgressListener) {
        val request = Request.Builder().url(url).build()
        call = OkHttpClient().newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (running.get()) listener.onFailed(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        val body = it.body!!
                        // OkHttp gives -1 here when the server sends no length, and that value is
                        // passed on unchanged.
                        val length = body.contentLength()
                        val source = body.byteStream()
                        val buffer = ByteArray(8192)
                        val start = System.currentTimeMillis()
                        // Running byte total: after two full reads and one of 1000 bytes it is
                        // 8192 + 8192 + 1000 = 17384.
                        var read = 0L
                        while (running.get()) {
                            // A read error reports onFailed only while running and returns without
                            // onDone; use still closes the response.
                            val n = try { source.read(buffer) } catch (e: IOException) {
                                if (running.get()) listener.onFailed(e)
                                return
                            }
                            // read returns -1 at end of stream, which ends the loop.
                            if (n < 0) break
                            read += n
                            listener.update(read, length, System.currentTimeMillis() - start)
                        }
                        // A stopped download reports neither done nor failure.
                        if (running.get()) listener.onDone(true)
                    }
                }
            })
        }
    }

    fun cancel() {
        running.set(false)
        call?.cancel()
    }

    /**
     * The call is cancelled before the task is told to close.
     */
    fun stop() {
        cancel()
        task?.onClose()
    }
}
