package app.base.common.ui.view.fragment

import androidx.appcompat.app.AppCompatActivity

/** An activity that hosts one page (fragment); closePage ends the page with its host. */
open class HostActivity : AppCompatActivity() {
    open fun closePage() = finish()
}
