// Stands in for the pipe module's start-up service (com.tz.gg.pipe.us.DoIProvider, not served): told when the app has started.
package com.tz.gg.pipe.us

interface DoIProvider {
    fun onAppStarted()
}
