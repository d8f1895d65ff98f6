package app.config.online

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref

// Requests the online config and keeps the resulting subscription in OnlineConfig.
suspend fun fetchOnlineConfig(stringref: Ref.ObjectRef<String>) {
    val url = stringref.element
    val versionHolder = Ref.ObjectRef<String?>().apply { element = null }
    OnlineConfig.disposable = OnlineConfig.configApi.fetchConfig(url)
        .OooO0oo(ConfigResponseHandler)
        .o000o0O(Maps(versionHolder))
        .doOnNext(ConfigNextAction)
        .OooOoo(AndroidSchedulers.mainThread())
        .oooOO0Oo(ConfigResultHandler)
        .subscribeBy(onError = ConfigErrorHandler, onNext = ConfigSubscriber(versionHolder))
}
