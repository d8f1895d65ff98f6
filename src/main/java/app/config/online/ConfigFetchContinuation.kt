/*
 * Starts the online config request for the URL in the ref and stores the subscription in
 * OnlineConfig.disposable, so that request can be cancelled later. Results come back on the main
 * thread. ClearCacheTask runs on completion, on error or when the subscription is disposed.
 */
package app.config.online

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref

// Requests the online config and keeps the resulting subscription in OnlineConfig.
suspend fun fetchOnlineConfig(stringref: Ref.ObjectRef<String>) {
    val url = stringref.element
    // Starts empty and is handed to both ResponseMapper and ConfigResultHandler, so both steps
    // share the same holder.
    val versionHolder = Ref.ObjectRef<kotlinx.coroutines.Job?>().apply { element = null }
    OnlineConfig.disposable = OnlineConfig.configApi.fetchConfig(url)
        .doOnSubscribe(ErrorLogConsumer)
        .map(ResponseMapper<Any, Any>(versionHolder))
        .doOnNext(ResponseLogConsumer)
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(ClearCacheTask)
        .subscribeBy(onError = ErrorReporter, onNext = ConfigResultHandler(versionHolder))
}
