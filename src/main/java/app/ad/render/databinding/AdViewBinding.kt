package app.ad.render.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/** Base of the ad renderers' bindings: their layouts hold views only, with nothing to bind. */
abstract class AdViewBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
