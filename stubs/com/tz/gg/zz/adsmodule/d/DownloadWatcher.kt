// Stands in for com.tz.gg.zz.adsmodule.d.DownloadWatcher of the ads module (not served): the receiver that
// WebDownloader registers once for the download broadcasts. The module's handling of them is not rebuilt.
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean

class DownloadWatcher(val context: Context) : BroadcastReceiver() {
    /** Set once the receiver is registered. */
    val registered = AtomicBoolean(false)

    override fun onReceive(context: Context?, intent: Intent?) {}
}
