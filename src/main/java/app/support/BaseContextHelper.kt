package app.support

import android.app.Application

/** Keeps the Application from the moment it attaches its base context. */
object BaseContextHelper {
    lateinit var application: Application
        private set

    @JvmStatic
    fun attach(application: Application) {
        this.application = application
    }
}
