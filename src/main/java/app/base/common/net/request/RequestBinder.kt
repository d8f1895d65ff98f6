/*
 * Subscribing starts an asynchronous Lottie asset load, and its listeners are turned into one
 * emitted composition followed by completion, or an error.
 */
package app.base.common.net.request

import app.context.AppContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** Loads a request's Lottie composition from the assets, bound to a page's lifetime. */
class RequestBinder(private val request: StringRequest) {
    fun bindLifecycle(transformer: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        Observable.create<LottieComposition> { emitter ->
            val context = AppContext.appContext
            // tryOnError drops a failure that arrives after disposal instead of passing it to
            // RxJava's global error handler.
            LottieCompositionFactory.fromAsset(context, request.name, request.cacheKey)
                .addListener { emitter.onNext(it); emitter.onComplete() }
                .addFailureListener { emitter.tryOnError(it) }
        }.compose(transformer)
}
