/*
 * Shows the fragment's result view and removes the loading view from layout by setting it to GONE.
 */
package app.clean.observer

import android.view.View
import com.vellafen.module.tx.TxCleanFragment

class ShowResultViewAction(private val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        fragment.getBinding().resultView.visibility = View.VISIBLE
        fragment.getBinding().loadingView.visibility = View.GONE
    }

}
