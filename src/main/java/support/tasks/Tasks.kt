package support.tasks

import android.util.Log
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Runs this query off the main thread and hands its result to [onResult]; a failure goes to [onError]. */
fun <T : Any> Single<T>.execute(
    onError: (Throwable) -> Unit = { Log.e("tasks", "task failed", it) },
    onResult: (T) -> Unit,
): Disposable = subscribeOn(Schedulers.io()).subscribe(onResult, onError)
