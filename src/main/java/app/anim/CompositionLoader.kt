/*
 * Runs a blocking asset load each time the stream is subscribed and emits one composition or an
 * error; the caller's transformer is composed onto that stream.
 */
package app.anim

import app.base.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** Loads the request's Lottie animation from the app's assets; a missing asset is the stream's error. */
class CompositionLoader(private val request: CompositionRequest) {
    fun load(transformer: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        Observable.fromCallable {
            val context = AppComponentHolder.baseAppComponent.appContext()
            // An empty cache key falls back to the asset name, so name "a.json" with key "" caches
            // under "a.json".
            val result = LottieCompositionFactory.fromAssetSync(context, request.name, request.cacheKey.ifEmpty { request.name })
            // A failed load without an exception still errors, with the asset name as the message.
            result.value ?: throw (result.exception ?: IllegalStateException(request.name))
        }.compose(transformer)
}
