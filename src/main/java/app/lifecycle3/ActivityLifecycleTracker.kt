/*
 * Copies log files to external cache storage once no activity is started. Each resume runs a
 * ThrottledTask. When an activity is destroyed and the app tracker's started count is zero,
 * LogDumpTask runs. The dump runs in the background: it flushes the log appender and takes VLog's
 * write lock. It then closes the appender, copies changed files, runs VLog's pending action,
 * unlocks, and logs the elapsed time.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.AppComponentHolder
import app.base.lib.core.log.xlog.LogFiles
import app.base.lib.core.log.xlog.VLog
import app.net.util.AppProxy
import app.config.online.ThrottledTask
import app.sdk.core.util.ThrottleGate
import app.util.text.TextHelper as StringDecoder2
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException

class ActivityLifecycleTracker: Application.ActivityLifecycleCallbacks {
    val started = ThrottledTask();
    val dumpTask = LogDumpTask();

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        // ThrottledTask.run is called on every resume; whatever limiting it applies happens inside
        // that class.
        started.run()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The dump is only tried when the tracker reports zero started activities, so destroying
        // one activity while another is still started does nothing.
        if (AppProxy.activityTracker().startedCount.get() == 0) {
            dumpTask.run();
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    class LogDumpTask: Runnable {
        /**
         * One gate per LogDumpTask, so the per-minute limit covers every run of this tracker's
         * dumpTask.
         */
        val rateLimiter = ThrottleGate();

        override fun run() {
            // at most one dump per minute
            if (rateLimiter.tryAcquire(60 * 1000L) == -1L) {
                return;
            }

            // run() returns at once; the copying happens later on the IO dispatcher in
            // GlobalScope, not tied to any activity's lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                val sid = StringDecoder2.decode(byteArrayOf(), 118);
                val timeStart = System.currentTimeMillis();
                val component = AppComponentHolder.baseAppComponent;
                val context = component.context();

                val xlogDir = File(context.filesDir, "");

                val dumpDir = File(context.externalCacheDir, "logs");
                val dumpDirDest = File(dumpDir, "");

                if (!dumpDirDest.exists()) {
                    dumpDirDest.mkdirs();
                }

                if (dumpDirDest.exists() && dumpDirDest.isDirectory) {
                    // A synchronous flush before listing files, so buffered entries reach disk
                    // before they are copied.
                    Log.appenderFlushSync(true);

                    val sources = xlogDir.listFiles(
                        LogFiles.FILTER
                    );

                    if (sources != null && sources.isNotEmpty()) {
                        // Holding the write lock keeps any other holder of this lock out while the
                        // appender is closed.
                        val l = VLog.implLock.writeLock();
                        l.lock();
                        try {
                            // the appender is closed while its files are copied
                            Log.appenderClose();

                            try {
                                for (source in sources) {
                                    val dest = File(dumpDirDest, source.name);

                                    // A file is skipped unless its copy is older: a copy modified
                                    // at 2000 with a source at 1500 is skipped, and equal times
                                    // are skipped too.
                                    if (dest.exists() && dest.lastModified() >= source.lastModified()) {
                                        continue;
                                    }

                                    try {
                                        copyFile(source, dest);
                                    }
                                    catch (e: IOException) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            finally {
                                // This sits in a finally block, so the pending action runs even if
                                // the copy loop throws; a null action is skipped.
                                VLog.pendingAction?.run();
                            }
                        }
                        finally {
                            // Unlocking comes after the pending action, so that action still runs
                            // under the write lock.
                            l.unlock();
                        }
                    }
                }
                else {
                    println("Dump xlog error. 'd' dir not found");
                }

                // The elapsed time covers the flush, the lock wait and all copies.
                val dur = System.currentTimeMillis() - timeStart;
                VLog.getLogger(StringDecoder2.decode(byteArrayOf(), 198))
                    .i("[$sid${StringDecoder2.decode(byteArrayOf(), 223)}$dur${StringDecoder2.decode(byteArrayOf(), 205)}");
            }
        }

        private fun copyFile(source: File, dest: File) {
            var input: BufferedSource? = null;
            var output: BufferedSink? = null;
            try {
                input = source.source().buffer();
                // sink(false) truncates an existing destination instead of appending to it.
                output = dest.sink(false).buffer();
                output.writeAll(input);
                output.flush();
            }
            finally {
                // Only streams that were opened get closed; if opening the source fails, the
                // output is still null.
                input?.close();
                output?.close();
            }
        }
    }
}
