/*
 * When invoked, starts the owner's animation on its Lottie view with the stored consumer, whatever
 * Boolean is passed; mModel must be a LandingHeaderReportViewModel.
 */
package app.network.check

import app.feed.link.Callback2
import scenes.adloading.LandingHeaderReportViewModel

class ShowAnimationLambda(
    val owner: NetworkCheckFragment2,
    val consumer: Callback2<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(showAnimation: Boolean) {
        (owner.mModel as LandingHeaderReportViewModel).startAnimation(
            NetworkCheckFragment2.bindingOf(owner).lottieView,
            consumer
        )
    }
}
