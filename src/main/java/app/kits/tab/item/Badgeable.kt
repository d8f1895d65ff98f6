package app.kits.tab.item

/** A tab view that shows a badge: a dot, or a number. */
interface Badgeable {
    fun setBadge(showBadge: Boolean)

    fun setBadge(badgeValue: Int)
}
