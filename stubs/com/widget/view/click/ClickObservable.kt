// Stands in for the RxBinding-like click observable the code uses (com.jakewharton.rxbinding's
// view clicks, not served): emits once per click on the view while subscribed.
package com.widget.view.click

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ClickObservable(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class Listener(private val view: View, private val observer: Observer<in Unit>) :
        View.OnClickListener, Disposable {
        @Volatile
        private var disposed = false

        override fun onClick(v: View?) {
            if (!disposed) observer.onNext(Unit)
        }

        override fun dispose() {
            disposed = true
            view.setOnClickListener(null)
        }

        override fun isDisposed(): Boolean = disposed
    }
}
