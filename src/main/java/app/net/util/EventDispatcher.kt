package app.net.util

import com.vimedia.core.kinetic.jni.UmengNative

/** Sends the app's analytics events to the core SDK's event reporter. */
object EventDispatcher {
    @JvmStatic
    fun dispatch(event: String) {
        UmengNative.event(event, emptyMap<String, String>())
    }

    @JvmStatic
    fun broadcast(event: String, params: Map<String, String>) {
        UmengNative.event(event, params)
    }

    @JvmStatic
    fun report(event: String) {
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

    @JvmStatic
    fun report(event: String, params: Map<String, String>) {
        broadcast(event, params)
    }

    /** The dispatcher under the name the settings store calls. */
    @JvmStatic
    val instance: EventDispatcher get() = this

    @JvmStatic
    fun notifyChanged(event: String) {
        dispatch(event)
    }
}
