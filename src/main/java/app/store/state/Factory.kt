package app.store.state

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Holds the latest value (starting from [initial]) and hands each accepted one to its subscribers. */
class Factory<T : Any>(initial: T) : Consumer<T> {
    private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(initial)

    val events: Observable<T> get() = subject

    override fun accept(value: T) = subject.onNext(value)
}
