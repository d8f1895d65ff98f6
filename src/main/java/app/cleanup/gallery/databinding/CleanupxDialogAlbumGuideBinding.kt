/*
 * Inflates the album guide steps layout and exposes its two step blocks, the animation and the
 * texts as non-null properties found by id. The companion inflate builds the binding from the
 * inflated view, and init tags that view so the data-binding lookup returns this object. The hooks
 * do nothing, so showing a step and setting its text are up to the caller.
 */
package app.cleanup.gallery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.cleanup.gallery.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of the album guide's steps (cleanupx_dialog_album_guide_steps): the general step (animation, text,
 *  next), the duplicate step (delete, profile) and the tip; GuideDialogFragment inflates it. */
class CleanupxDialogAlbumGuideBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each !! makes construction throw NullPointerException if the layout lacks the id, so a
     * missing view fails at once rather than on first use.
     */
    val llGeneralGuide: View = root.findViewById(R.id.ll_general_guide)!!
    val llDuplicateGuide: View = root.findViewById(R.id.ll_duplicate_guide)!!
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)!!
    val tvGuide: TextView = root.findViewById(R.id.tv_guide)!!
    val tvGuideNext: TextView = root.findViewById(R.id.tv_guide_next)!!
    val tvGuideDelete: TextView = root.findViewById(R.id.tv_guide_delete)!!
    val tvGuideProfile: TextView = root.findViewById(R.id.tv_guide_profile)!!
    val tvAlbumTip: TextView = root.findViewById(R.id.tv_album_tip)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupxDialogAlbumGuideBinding =
            CleanupxDialogAlbumGuideBinding(inflater.inflate(R.layout.cleanupx_dialog_album_guide_steps, parent, attachToParent))
    }
}
