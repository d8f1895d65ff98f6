/*
 * Applies BaseViewModel2 events to a fragment. Show and hide loading events call the fragment
 * directly. A message event hides loading, then logs the message and shows it as a short Toasty
 * info toast. A null event, or any other type, does nothing.
 */
package app.fragment.event

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.AppComponentHolder
import app.base.log.Logger
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

class EventStateObserver(private val callback: BaseFragment) :
    Observer<BaseViewModel2> {

     override fun onChanged(event: BaseViewModel2?) {

        when (event) {

            // The two singleton events are matched by equality against their single instances.
            HideLoadingEvent -> {

                callback.hideLoading()

            }

            ShowLoadingEvent -> {
                callback.showLoading()

            }

            is MessageEvent -> {

                callback.hideLoading()
                // A message event with a null message still hides loading, but it logs and shows
                // nothing.
                event.message?.let {

                    callback.run {

                        // Inside callback.run, this is the fragment, so the log tag is the
                        // concrete fragment class name.
                        Logger.tag(this::class.java.simpleName).info(it)

                        // The toast is built on the application context rather than on the
                        // fragment's context.
                        AppComponentHolder.baseAppComponent.application().apply {
                            Toasty.custom(
                                this,
                            it,
                                AppCompatResources.getDrawable(
                                    this,
                                    R.drawable.ic_info_outline_white_24dp
                                ),
                                ContextCompat.getColor(
                                    this, R.color.infoColor
                                ),
                                ContextCompat.getColor(
                                    this, R.color.defaultTextColor
                                ),
                                Toast.LENGTH_SHORT,
                                true,
                                true
                            ).show()
                        }




                    }

                }


            }

        }

    }
}
