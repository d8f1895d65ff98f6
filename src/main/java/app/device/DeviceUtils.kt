/*
 * Checks Build.MANUFACTURER against the fixed name in isHuaWeiByFind, ignoring letter case.
 */
package app.device

import android.os.Build

object DeviceUtils {
    fun isHuaWeiByFind(): Boolean = Build.MANUFACTURER.equals("huawei", ignoreCase = true)
}
