package app.weather.model2

/** The table that [app.track.registry.ItemRegistry] reads from its embedded JSON: a value for each tab type. */
class PagedResult(val items: List<Item>? = null) {
    class Item(val type: Int = 0, val value: Int = 0)
}
