package lib.base.core.app.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of pages that host one fragment: loadFragment() picks it before the page is built. */
abstract class ViewCompat : AppCompatActivity() {
    var isFragmentLoaded = false
        private set

    abstract fun loadFragment(): Boolean

    open fun onFragmentReady() {}

    open fun onFragmentMissing() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFragmentLoaded = loadFragment()
        if (isFragmentLoaded) onFragmentReady()
    }
}
