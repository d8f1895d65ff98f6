package app.feed.link

/**
 * Marker interface.
 */
interface FeedMarker
