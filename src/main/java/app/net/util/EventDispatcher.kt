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
}
