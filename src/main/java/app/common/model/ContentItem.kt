package app.common.model

/** A row of the one-key clean landing's content list (OneKeyCleanFragment registers ContentItemBinder for it): its text. */
class ContentItem(val text: CharSequence?)
