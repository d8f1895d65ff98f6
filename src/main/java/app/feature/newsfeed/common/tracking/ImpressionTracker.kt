package app.feature.newsfeed.common.tracking

import android.view.View

/** A feed row's impression (FeedItemAdapter attaches it to a row holding a picture): the row last attached. */
class ImpressionTracker {
    var view: View? = null

    fun attachTo(view: View) {
        this.view = view
    }
}
