/*
 * Picks a settings launcher for the device's ROM through one eagerly created factory instance.
 */
package app.scenes.service

import app.base.util.rom.RomUtils
import app.settings.launcher.DefaultSettingsLauncher
import app.settings.launcher.SettingsLauncher
import app.permission.autostart.vendor.VendorAutoStartSettings
import app.permission.autostart.vendor.VendorBackgroundSettings
import app.permission.autostart.vendor.VendorSettingsLauncher
import app.permission.autostart.vendor.VendorSettingsLauncher2

class SceneFactory {


    companion object {

        private val instance = SceneFactory()

        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 91)
        }

        fun getInstance(): SceneFactory = instance
    }

    fun createScene(): SettingsLauncher {
        // The checks run in order and the first match wins, so a device reporting both isMiui and
        // isOppo gets VendorAutoStartSettings. A new launcher is built on every call, and an
        // unmatched ROM gets DefaultSettingsLauncher.
        return when {
            RomUtils.isMiui -> VendorAutoStartSettings()
            RomUtils.isOppo -> VendorSettingsLauncher2()
            RomUtils.isHuawei -> VendorBackgroundSettings()
            RomUtils.isVivo -> VendorSettingsLauncher()
            else -> DefaultSettingsLauncher()
        }
    }

}
