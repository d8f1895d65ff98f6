package app.base.util.rom

import android.os.Build

/** Which vendor's system the phone runs, from its manufacturer (SceneFactory picks the settings launcher by it). */
object RomUtils {
    private val maker: String get() = Build.MANUFACTURER.orEmpty().lowercase()
    val isMiui: Boolean get() = maker == "xiaomi"
    val isOppo: Boolean get() = maker == "oppo"
    val isHuawei: Boolean get() = maker == "huawei" || maker == "honor"
    val isVivo: Boolean get() = maker == "vivo"
}
