package app.tether.hotspot.controller

import app.tether.hotspot.controller.HotspotController2.HotspotConfig

abstract class TetherController {
    abstract val state: Int

    abstract fun stop()

    abstract fun applyConfig(config: HotspotConfig): HotspotConfig

    /** Starts the hotspot with [config]: the config applied. */
    fun startHotspot(config: HotspotConfig): HotspotConfig = applyConfig(config)
}
