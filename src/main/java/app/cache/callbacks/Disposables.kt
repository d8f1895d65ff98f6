package app.cache.callbacks

import app.fragment.event.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import support.cleanup.Cleanup

/** A subscription the view model holds until it is cleared (sendEvent takes the app's Cleanup). */
fun BaseViewModel.sendEvent(subscription: Disposable) = sendEvent(Cleanup { subscription.dispose() })
