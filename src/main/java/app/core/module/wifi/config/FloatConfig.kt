package app.core.module.wifi.config

import app.core.module.wifi.entity.FloatEntity

/** The floating reward views' state: one [FloatEntity] per view index, kept while the app runs. */
class FloatConfig private constructor() {
    private val data = FloatData()

    fun floatData(): FloatData = data

    companion object {
        val instance = FloatConfig()
    }
}

class FloatData {
    val entityList: MutableList<FloatEntity> = mutableListOf()
}
