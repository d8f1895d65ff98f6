/*
 * Click handler that starts ARouter navigation to a route, then finishes the activity hosting the
 * given GuideDialogFragment.
 */
package app.gallery.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.text.TextHelper as StringDecoder
class NavigateClickListener2(val fragment: GuideDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 151))
            .navigation()
        // requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity().finish()
    }

}
