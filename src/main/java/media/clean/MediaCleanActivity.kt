/*
 * Hosts one media cleanup screen and picks its content fragment from an integer intent extra while
 * the view is set up. initView draws the window edge to edge and copies a count and a Folder from
 * ArgsStore into the shared MediaListViewModel. It then sets the toolbar title, the icon's
 * visibility and the fragment placed in R.id.container. Results returned to onActivityResult go to
 * the view model of the image or video fragment. Destroying the activity clears the selection held
 * by SelectionManager.
 */
package media.clean

import androidx.databinding.ViewDataBinding
import OooOoo.ooO0OO0O.o0oo0Oo
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.mediaClean.VideoCleanFragment
import app.mvvm.base.BindingActivity
import app.mvvm.base.ViewModelBase
import com.cleanup.module.R
import app.ui.binding.BaseFrameBinding
import app.media.clean.ui.DocumentCleanFragment
import app.media.clean.ui.ImgCleanFragment
import app.cleanup.viewmodel.MediaListViewModel
import app.clean.selection.SelectionManager
import app.feed.link.Folder
import app.fragment.ArgsStore
import app.util.text.TextHelper
import app.util.text.TextHelper as ByteDecoder
@Route(path = "/mc/activity/mediaClean")
class MediaCleanActivity : BindingActivity<ViewDataBinding, ViewModelBase>() {
    /**
     * Stays null when the child extra is not 2, 3 or 4; then nothing is committed to the container
     * and onActivityResult forwards nothing.
     */
    private var currentFragment: Fragment? = null

    /**
     * Set together with currentFragment; an unmatched child value leaves it at IMG even though no
     * fragment is shown.
     */
    private var curChild = ChildFragment.IMG

    override fun initView() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        TextHelper.setSystemUiFlags(byteArrayOf(), 206, decorView, 1280)
        // From API 28 the window may extend into the display cutout on the short edges; the edited
        // attributes must be assigned back to window.attributes to take effect.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val intent = intent
        if (intent != null) {
            // Missing extras default to 0, and a child of 0 matches no branch; category becomes
            // null when the stored object is absent or is not a Folder, because of the as? cast.
            model.count = intent.getIntExtra(ByteDecoder.decode(byteArrayOf(), 14), 0)
            val child = intent.getIntExtra(ByteDecoder.decode(byteArrayOf(), 160), 0)
            val omc = ArgsStore.getInstance().get(ByteDecoder.decode(byteArrayOf(), 140)) as? Folder
            model.category = omc

            // 2: images, 3: videos, 4: documents
            when (child) {
                // Image and video show the icon, while documents hide it, so its click listener
                // has nothing visible to tap there.
                2 -> {
                    curChild = ChildFragment.IMG
                    val toolbar = (binding as BaseFrameBinding).contentView.toolbar
                    toolbar.title = o0oo0Oo.oO0O00O(byteArrayOf(), 10)
                    val iconView = (binding as BaseFrameBinding).iconView
                    iconView.visibility = View.VISIBLE
                    currentFragment = ImgCleanFragment()
                }
                3 -> {
                    curChild = ChildFragment.VIDEO
                    val toolbar = (binding as BaseFrameBinding).contentView.toolbar
                    toolbar.title = o0oo0Oo.oO0O00O(byteArrayOf(), 211)
                    val iconView = (binding as BaseFrameBinding).iconView
                    iconView.visibility = View.VISIBLE
                    currentFragment = VideoCleanFragment()
                }
                4 -> {
                    curChild = ChildFragment.DOCUMENT
                    val toolbar = (binding as BaseFrameBinding).contentView.toolbar
                    toolbar.title = ByteDecoder.decode(byteArrayOf(), 215)
                    val iconView = (binding as BaseFrameBinding).iconView
                    iconView.visibility = View.GONE
                    currentFragment = DocumentCleanFragment()
                }
                else -> {}
            }

            // replace leaves this fragment as the only one in the container.
            currentFragment?.let {
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    it
                ).commit()
            }
        }
        (binding as BaseFrameBinding).iconView.setOnClickListener(NavigateClickListener)
        (binding as BaseFrameBinding).contentView.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * The companion object is the shared click listener; a tap opens the decoded ARouter path with
     * no extras.
     */
    companion object NavigateClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ARouter.getInstance().build(ByteDecoder.decode(byteArrayOf(), 183)).navigation()
        }
    }

    /**
     * Only image and video fragments receive removal results; a document fragment or null is
     * ignored, and super still runs afterward.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        currentFragment.let {
            if (it is ImgCleanFragment) {
                (it as ImgCleanFragment).mediaModel?.onRemoveResult(requestCode, resultCode)
            } else if (it is VideoCleanFragment) {
                (it as VideoCleanFragment).model?.onRemoveResult(requestCode, resultCode)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The cast holds because createViewModel returns a MediaListViewModel.
     */
    protected val model: MediaListViewModel
        get() = viewModel as MediaListViewModel

    /**
     * Scoped to this activity, so the provider returns the same instance across configuration
     * changes.
     */
    override fun createViewModel(): ViewModelBase {
        return ViewModelProvider(
            this,
            MediaListViewModel.Factory()
        ).get(MediaListViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selection is cleared once the screen is destroyed, so it does not carry over to the
        // next time the screen opens.
        SelectionManager.instance.clearSelection()
    }

    override fun getLayoutId(): Int = R.layout.cleanup_activity_media_clean

    /**
     * Intentionally empty; all setup happens in initView.
     */
    override fun initData() {

    }
}
