package app.network.check

import OooOoo.oo0o00Oo.oo0oOOO_2
import android.view.View

class LoadingLottieObserver<T>(val owner: NetworkCheckFragment2) :
    oo0oOOO_2<T> {
    override fun onChanged(t: T) {
        if (t as Boolean) {
            owner.sharedViewModel.loadingShown = true
            NetworkCheckFragment2.bindingOf(owner).loadingLayout.loadingText.visibility = View.VISIBLE
        } else {
            when (NetworkCheckFragment2.bindingOf(owner).loadingLayout.loadingText.visibility) {
                View.VISIBLE -> {
                    NetworkCheckFragment2.bindingOf(owner).loadingLayout.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
