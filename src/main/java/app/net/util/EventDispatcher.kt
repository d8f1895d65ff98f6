package app.net.util

import app.router.core.RouteService
import com.vimedia.core.kinetic.jni.UmengNative
import java.util.concurrent.CopyOnWriteArrayList

/** Sends the app's analytics events to the core SDK's event reporter and to the added listeners. */
object EventDispatcher {
    private val listeners = CopyOnWriteArrayList<RouteService>()

    @JvmStatic
    fun emit(event: String) = dispatch(event)

    /** Adds a listener (an analytics provider) that is given each event from now on. */
    @JvmStatic
    fun addListener(listener: RouteService) {
        listeners.add(listener)
    }

    @JvmStatic
    fun dispatch(event: String) {
        UmengNative.event(event, emptyMap<String, String>())
        for (listener in listeners) listener.navigateTo(event)
    }

    @JvmStatic
    fun broadcast(event: String, params: Map<String, String>) {
        UmengNative.event(event, params)
        for (listener in listeners) listener.navigate(event, params)
    }

    @JvmStatic
    fun report(event: String) {
        dispatch(event)
    }

    /** Reports a time-node event (the gift dialog's ad shown or closed). */
    @JvmStatic
    fun onTimeNodeNotify(event: String) {
        dispatch(event)
    }

    /** Event reporting under the name that the tab descriptors call. */
    object DebugLog {
        @JvmStatic
        fun onEvent(event: String) {
            dispatch(event)
        }

        @JvmStatic
        fun log(event: String) {
            dispatch(event)
        }
    }

    /** Sends [event] with [label] as its one attribute, under the hidden attribute key. */
    @JvmStatic
    fun report(event: String, label: String) {
        broadcast(event, mapOf(app.util.text.TextHelper.decode(byteArrayOf(), 0) to label))
    }

    /** [report] with a label, under the name the media clean page calls. */
    @JvmStatic
    fun onEvent(event: String, label: String) = report(event, label)

    @JvmStatic
    fun report(event: String, params: Map<String, String>) {
        broadcast(event, params)
    }

    /** The dispatcher under the name the settings store calls. */
    @JvmStatic
    val instance: EventDispatcher get() = this

    /** The event report under the name the news guide calls. */
    @JvmStatic
    fun trackEvent(event: String) = dispatch(event)

    @JvmStatic
    fun notifyChanged(event: String) {
        dispatch(event)
    }
}
