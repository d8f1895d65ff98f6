package app.work.executor

/** A city as the weather work asks the server for it. */
data class CityInfo(val name: String, val province: String, val areaId: String)
