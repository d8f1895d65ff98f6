package app.net.model

/**
 * The entry type of AdaptOptions.callback, with the members its reader ResourceDownloader takes: the resource's
 * latest version [count], its download address [key] and the expected hash [value].
 */
class DbEntry(val count: Int = 0, val key: String? = null, val value: String? = null)
