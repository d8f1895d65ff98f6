/*
 * Suspends while the view model loads data for the given host and scope, then passes the result to
 * the listener.
 */
package app.tab.container

import androidx.fragment.app.FragmentActivity
import app.feed.link.Callback2
import app.feed.link.Result2

internal suspend fun loadTabData(
	loader: TabContainerViewModel,
	host: FragmentActivity,
	scope: String,
	listener: Callback2<Result2>
) {
	val result = loader.loadDataSync(host, scope)
	
	listener.accept(result)
}
