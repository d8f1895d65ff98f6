/*
 * Singleton event that makes EventStateObserver call showLoading on its fragment.
 */
package app.fragment.event

object ShowLoadingEvent :
    BaseViewModel2()
