package app.wifi.permission.ui

import app.network.receiver.WifiInfo2
import app.util.text.TextHelper
import com.alibaba.android.arouter.facade.Postcard

/** Puts the network into the route's extras under the hidden key that WifiDetailFragment.initData reads. */
class PostcardParcelableLambda(private val data: WifiInfo2) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelable(TextHelper.decode(byteArrayOf(), 173), data)
    }
}
