/*
 * On each Boolean change, reruns fetchConfig only when TextHelper.setBooleanFromBytes returns true
 * for it.
 */
package app.proxy.abmatch

import androidx.lifecycle.Observer
import app.util.text.TextHelper

object EnabledObserver : Observer<Boolean> {

    override fun onChanged(value: Boolean?) {
        if (TextHelper.setBooleanFromBytes(byteArrayOf(), 50, value)) {
            AbMatchManager.fetchConfig()
        }
    }
}
