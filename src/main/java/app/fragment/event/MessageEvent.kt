/*
 * Event carrying an optional message that EventStateObserver logs and toasts.
 */
package app.fragment.event

class MessageEvent(val message : String?) :
    BaseViewModel2()
