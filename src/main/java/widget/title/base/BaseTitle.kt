package widget.title.base

/** Base of the title widgets (app/ui/tex/ToolbarTitle); its one subclass uses no member of it. */
open class BaseTitle
