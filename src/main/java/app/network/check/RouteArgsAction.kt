/*
 * Fills an outgoing Postcard with the route list held by the network check view model.
 */
package app.network.check

import app.scenes.model.ParcelableStringPair
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

class RouteArgsAction(
    val waitLambda: WaitAdLoadEndLambda
): (Postcard) -> Unit {

    @Suppress("Unchecked_cast", "Unchecked")
    override fun invoke(postcard: Postcard) {

        val arrayList = (waitLambda.fragment.mModel as NetworkCheckViewModel).routeList.value

        // Only an ArrayList is attached. A null or other List type leaves the postcard unchanged.
        if (arrayList is ArrayList) {

            postcard.withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 72), arrayList as ArrayList<ParcelableStringPair>)

        }

    }

}
