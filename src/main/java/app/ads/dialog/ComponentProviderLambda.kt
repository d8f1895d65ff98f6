package app.ads.dialog

import app.sdk.core.ads.services.AdServices

/** Creates a [CleanupPointAdapter] with fresh collaborators on every call. */
object ComponentProviderLambda : () -> CleanupPointAdapter {

    override fun invoke(): CleanupPointAdapter {
        return CleanupPointAdapter(StateListener(), AdConfig(), AdServices.settings)
    }
}
