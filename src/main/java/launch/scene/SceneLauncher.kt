package launch.scene

import android.content.Context
import android.content.Intent
import app.scenes.model.Packet

/** Starts the scene container page with the scene to run ([Packet]) as its extra. */
object SceneLauncher {

    /** The page that runs a scene's landing. */
    const val CONTAINER = "host.ui.scenes.ScenesContainerActivity"

    /** The extra that carries the [Packet]; the container reads it back under this name. */
    @JvmStatic
    val EXTRA_PACKET: String get() = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 225)

    @JvmStatic
    fun startActivity(context: Context, params: Packet) {
        val intent = Intent().setClassName(context, CONTAINER)
            .putExtra(EXTRA_PACKET, params)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
