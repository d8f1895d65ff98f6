package app.scenes.model

import app.feed.link.MediaItem2

/** One junk file of a [SceneGroup] in the junk detail list: whether it is selected, the file, its group. */
class ToggleState(var enabled: Boolean, val source: MediaItem2, val policy: SceneGroup)
