/*
 * Each call turns a view's clicks into a stream, lets throttleFirst keep the first click per
 * window, and forwards it to either a listener or a Kotlin function; stream errors go to RxJava's
 * missing-error handler.
 */
package app.network

import android.view.View
import java.util.concurrent.TimeUnit
import com.widget.view.click.ClickObservable
import io.reactivex.rxjava3.internal.functions.Functions as SubscribeDefaults

/**
 * Click handling that ignores further clicks for 500 ms after a handled one.
 */
object ClickDebouncer {
    @JvmStatic
    fun setDebouncedClickListener(
        view: View,
        listener: View.OnClickListener,
    ) {
        // The first click passes, then every click in the next 500 ms is dropped; clicks at 0, 200
        // and 600 ms fire at 0 and 600.
        ClickObservable(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    listener.onClick(view)
                },
                SubscribeDefaults.ON_ERROR_MISSING,
                SubscribeDefaults.EMPTY_ACTION,
            )
    }

    @JvmStatic
    fun setDebouncedClickAction(
        view: View,
        action: (View) -> Unit,
    ) {
        // Same pipeline as setDebouncedClickListener, but hands the view to a function.
        ClickObservable(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    action(view)
                },
                SubscribeDefaults.ON_ERROR_MISSING,
                SubscribeDefaults.EMPTY_ACTION,
            )
    }
}
