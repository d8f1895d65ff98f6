package app.config.online

import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.o0oo0Oo

object ClearCacheTask : o0oo0Oo {
    override fun run() {
        SessionManager.refreshJob = null
    }
}
