/*
 * Singleton event that makes EventStateObserver call hideLoading on its fragment.
 */
package app.fragment.event

object HideLoadingEvent :
    BaseViewModel2()
