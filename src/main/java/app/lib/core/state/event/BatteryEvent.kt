package app.lib.core.state.event

/** A battery state: the charge in percent (0 when unknown). */
class BatteryEvent(val progress: Int)
