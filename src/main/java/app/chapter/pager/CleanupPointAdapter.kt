package app.chapter.pager

import androidx.fragment.app.Fragment

/**
 * The holder the channel page's providers read (CacheMembersInjector): the channel id (StringFieldProvider), the page whose
 * context the feed source takes (ContextProvider) and the channel name (DownloadTask).
 */
class CleanupPointAdapter(@JvmField val appComponentProvider: String?, @JvmField val contextProvider: Fragment, @JvmField val name: String?)
