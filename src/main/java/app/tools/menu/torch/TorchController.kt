/*
 * Switches the device torch on and off through the Camera2 CameraManager, keeping torchEnabled as
 * the last state this object set. turnTorchOn rebuilds the manager before acting, while
 * turnTorchOff uses whatever manager is already stored.
 */
package app.tools.menu.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.AppContext
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecryptor

object TorchController {
    
    var torchEnabled = false
    /**
     * Assigned only in initCameraManager, so turnTorchOff needs an earlier turnTorchOn before it
     * can reach this.
     */
    lateinit var cameraManager: CameraManager
    
    fun initCameraManager() {
        torchEnabled = false
        val context = AppContext.appContext
        val service = context.getSystemService(StringDecoder2.decode(byteArrayOf(), 191))
        cameraManager = service as CameraManager
    }

    fun turnTorchOff() {
        if (!torchEnabled) return
        
        // No torch API below Android M
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) throw UninitializedPropertyAccessException("lateinit property ${StringDecryptor.decrypt(byteArrayOf(), 38)} has not been initialized")
        try {
            cameraManager.setTorchMode(StringDecoder2.decode(byteArrayOf(), 208), false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        // Runs after a caught CameraAccessException too, so the flag reads off even if the call
        // failed.
        torchEnabled = false
    }

    fun turnTorchOn() {
        // This resets torchEnabled to false, so the check below never returns early.
        initCameraManager()
        if (torchEnabled) return
        
        // setTorchMode exists from API 23 (M) onward; older devices scan system features instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(StringDecryptor.decrypt(byteArrayOf(), 230), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val context = AppContext.appContext
            val pm = context.packageManager
            for (featureInfo in pm.getSystemAvailableFeatures()!!) {
                if (StringDecoder2.decode(byteArrayOf(), 53) == featureInfo.name) {
                    throw UninitializedPropertyAccessException("lateinit property ${StringDecryptor.decrypt(byteArrayOf(), 83)} has not been initialized")
                }
            }
        }
        // Set even when setTorchMode threw, since the exception is only printed.
        torchEnabled = true
    }
}
