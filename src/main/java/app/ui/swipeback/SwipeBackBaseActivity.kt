package app.ui.swipeback

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tz.gg.zz.swipeback.SwipeBackLayout

/**
 * Base of the pages that close by a swipe: the page's content sits in a [SwipeBackLayout] whose swipe, once
 * it reaches the edge, finishes the page ([SwipeFinishListener]); back finishes it too.
 */
abstract class SwipeBackBaseActivity : AppCompatActivity() {

    abstract fun onScrollStart()

    abstract fun onScrollEnd()

    abstract fun onBackPressedFinish()

    override fun setContentView(view: View) {
        val layout = SwipeBackLayout(this)
        layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.onSwipeListener = SwipeFinishListener(this)
        super.setContentView(layout)
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(layoutInflater.inflate(layoutResID, null))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        onBackPressedFinish()
    }
}
