/*
 * Detaches the listener from every scene controller held by ScenesManager. It does this either
 * unconditionally or only once a stored timestamp is more than four hours old. The shared instance
 * is created lazily on first use.
 */
package app.scenes.service

import android.util.Log
import app.security.settings.MmkvStore
import app.scenes.base.ScenesLandingController
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneCacheCleaner {

    companion object {
        val instance by lazy { SceneCacheCleaner() }

        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 216)
        }
    }

    fun clearIfExpired(forceClear: Boolean) {
        // With forceClear, the time elapsed since the stored timestamp (0 when absent) must exceed
        // 14,400,000 ms, which is 4 h. For example, 5 h gives 18,000,000 and clears, while 3 h
        // does not. Without forceClear, clearing always runs.
        if (forceClear && (System.currentTimeMillis() - MmkvStore.instance.kv.decodeLong(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 197),
                0
            ) > (4 * 60 * 60 * 1000))
        ) {
            clearAllScenes()
        } else if (!forceClear) {
            clearAllScenes()
        }

    }

    fun clearAllScenes() {
        val count = ScenesManager.getInstance().getSceneMap()
        Log.d(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 140),
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 225) + count.size
        )
        // Each map value is cast to ScenesLandingController, and a value of another type throws
        // ClassCastException.
        count.forEach { entity ->
            (entity.value as ScenesLandingController).registerListener(null)
        }
    }
}
