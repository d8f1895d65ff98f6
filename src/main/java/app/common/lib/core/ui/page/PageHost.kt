package app.common.lib.core.ui.page

/** A page that the search view model opens its results on. */
interface PageHost
