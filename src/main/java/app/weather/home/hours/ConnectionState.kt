package app.weather.home.hours

/** One menu row of MenuItemBinder (written from MenuItemViewHolder): its icon, title and description. */
class ConnectionState(val title: CharSequence, val description: CharSequence, val iconRes: Int)
