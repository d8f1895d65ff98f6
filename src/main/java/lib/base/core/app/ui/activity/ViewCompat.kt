package lib.base.core.app.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lib.base.core.app.ui.R

/**
 * Base of the fragment container pages: the page (a toolbar over the content) asks [loadFragment] for its
 * fragment when it is created and keeps the answer in [isFragmentLoaded].
 */
abstract class ViewCompat : AppCompatActivity() {

    var isFragmentLoaded: Boolean = false

    /** Finds the page's fragment; true when there is one. */
    abstract fun loadFragment(): Boolean

    open fun onFragmentReady() {}

    /** Shows the fragment that [loadFragment] found. */
    open fun setupFragment() {}

    /** No fragment to show: the page closes. */
    open fun onFragmentMissing() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_page_container)
        isFragmentLoaded = loadFragment()
        if (isFragmentLoaded) onFragmentReady()
    }
}
