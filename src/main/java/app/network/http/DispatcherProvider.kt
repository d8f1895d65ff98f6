/*
 * Creates a new OkHttp Dispatcher on each call, serving as ApiClientFactory's lazy initializer.
 */
package app.network.http

import okhttp3.Dispatcher

object DispatcherProvider : () -> Dispatcher {
    override fun invoke(): Dispatcher = Dispatcher()
}
