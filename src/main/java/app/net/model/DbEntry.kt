package app.net.model

/** The entry type of AdaptOptions.callback; no file reads a member of it. */
class DbEntry
