package app.apk.scan

import app.net.util.AppProxy

// Returns the fixed value 1301 unless AppProxy reports true; then the input is returned unchanged.
fun adjustForRelease(original: Int): Int {
    return if (!AppProxy.isForeground()) 1301 else original
}
