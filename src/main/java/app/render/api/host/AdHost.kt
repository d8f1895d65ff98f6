package app.render.api.host

import android.app.Activity
import android.view.View

/** Where a native ad view is put (SearchViewModel: into its host's parent) and the activity it shows in. */
interface AdHost {
    fun attachView(adView: View?, key: String)

    val activity: Activity?
}
