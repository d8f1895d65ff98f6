package app.scenes.landing.content

import app.common.model.ContentItem
import app.feed.link.Callback2

/** The tap on a row of OneKeyCleanFragment's content list: the landing does nothing more with it. */
object ContentItemCallback : Callback2<ContentItem> {
    override fun accept(value: ContentItem) {}
}
