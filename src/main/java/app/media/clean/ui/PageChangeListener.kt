package app.media.clean.ui

import androidx.viewpager.widget.ViewPager

/** The document page's pager listener; the first commit holds no body for it, so it only listens. */
class PageChangeListener(val host: DocumentCleanFragment) : ViewPager.SimpleOnPageChangeListener()
