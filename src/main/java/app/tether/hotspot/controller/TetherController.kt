package app.tether.hotspot.controller

import app.tether.hotspot.controller.HotspotConfig

abstract class TetherController {
    abstract val state: Int

    abstract fun stop()

    abstract fun applyConfig(config: HotspotConfig): HotspotConfig
}
