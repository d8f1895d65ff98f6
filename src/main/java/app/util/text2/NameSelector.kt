/*
 * Picks a feed's source, or its language when source is null or empty.
 */
package app.util.text2

import app.feed.stats.FeedDetails

class NameSelector {
    companion object {
        fun pickName(feed: FeedDetails): String? {
            val source = feed.source
            val language = feed.language
            return if (source.isNullOrEmpty()) language else source
        }
    }
}
