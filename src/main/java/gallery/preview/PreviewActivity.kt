/*
 * Full-screen preview screen that reads a gallery item and a group key from the launching intent
 * and lays the window out edge to edge. It shows the group's items in a view pager fed by a
 * MultiTypeAdapter, and the view model's item list for that key reaches the screen through
 * PageListObserver. Listener objects built around this activity handle page changes, clicks and
 * closing. The companion helpers expose the binding, start a main-thread page info update and show
 * a delete confirmation. That confirmation reads the shared previewList and currentIndex fields,
 * so both must describe the page on screen.
 */
package gallery.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.mvvm.base.BindingActivity
import app.gallery.ui.CloseClickListener
import app.gallery.ui.DeleteCallbacks
import app.gallery.ui.PageInfoUpdater
import app.gallery.ui.PageListObserver
import app.gallery.ui.PreviewClickListener
import app.gallery.ui.PreviewOpenListener
import app.gallery.ui.R
import app.gallery.ui.ShowDetailClickListener
import app.gallery.ui.ViewPagerPageListener
import app.cleanup.select.adapter.GalleryPreviewAdapter2
import app.gallery.ui.binding.PreviewBinding
import app.data.entity.GalleryItem
import app.gallery.dialog.ConfirmDialogFragment
import app.gallery.viewmodel.MediaRepository
import app.gallery.viewmodel.RecycledViewModel
import app.net.util.EventDispatcher
import app.util.text.TextHelper as ComposeByteStrings
import app.util.text.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.text.TextHelper as StringCodec
/**
 * 图片预览界面
 */
@Route(path = "/gallery/preview")
class PreviewActivity : BindingActivity<PreviewBinding, RecycledViewModel>() {


    /**
     * Parcelable taken from the intent's nested bundle; stays null when that bundle or entry is
     * absent.
     */
    var galleryItem: GalleryItem? = null
    /**
     * Position in previewList of the page shown; showBottomSheet indexes with it, so it must stay
     * within the list's bounds.
     */
    var currentIndex = 0
    /**
     * Assigned in readIntentExtras, which must run before initView queries the view model with it;
     * reading it earlier throws.
     */
    lateinit var groupKey: String

    val pagerAdapter = MultiTypeAdapter()
    /**
     * Items of the current group; showBottomSheet offers only the entry at currentIndex for
     * deletion.
     */
    var previewList: MutableList<GalleryItem> = mutableListOf()

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 8)
            ComposeByteStrings.decode(byteArrayOf(), 92)
            ComposeByteStrings.decode(byteArrayOf(), 128)
        }

        @JvmStatic
        fun getBinding(activity: PreviewActivity): PreviewBinding {
            return activity.binding
        }

        @JvmStatic
        fun launchLoad(activity: PreviewActivity) {
            // Runs PageInfoUpdater.update in a coroutine on the main dispatcher, so it may touch
            // views.
            GlobalScope.launch(
                context = Dispatchers.Main,
                block = { PageInfoUpdater(activity).update() }
            )
        }

        @JvmStatic
        fun showBottomSheet(
            activity: PreviewActivity,
            tips: String,
            onDeleteResult: Function0<kotlin.Unit>,
            onCancelResult: Function0<kotlin.Unit>
        ) {
            val previewList = activity.previewList
            val currentIndex = activity.currentIndex
            val items = ArrayList<GalleryItem>()
            // Wraps just the current item in a one-element list; an empty previewList or an
            // out-of-range currentIndex throws here.
            items.add(previewList[currentIndex])
            val dialog = ConfirmDialogFragment()
            dialog.setItems(items, tips)
            // Both lambdas reach the dialog through DeleteCallbacks, which the dialog calls back
            // on delete or cancel.
            dialog.setListener(DeleteCallbacks(onDeleteResult, onCancelResult))
            dialog.show(
                    activity.supportFragmentManager,
                    StringCodec.decode(byteArrayOf(), 188)
                )
        }
    }


    override fun getLayoutId() = R.layout.cleanupx_activity_preview

    override fun initView() {
        // Called first because groupKey, a lateinit, is read at the end of initView.
        readIntentExtras(intent.extras)
//        获得当前窗口
        window.apply {
            // 设置状态栏透明
            statusBarColor = Color.TRANSPARENT
            //设置延伸模式
            TextHelper.setSystemUiFlags(byteArrayOf(), 206, decorView, 1280)
            // Cutout modes exist only from API 28; short edges lets content draw into the cutout
            // area on the screen's short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    // Writing the params back is what applies the changed cutout mode to the
                    // window.
                    window.attributes = this;
                }
            }
        }
        // Every GalleryItem page is bound by GalleryPreviewAdapter2, whose item clicks go to
        // PreviewOpenListener for this activity.
        pagerAdapter.register(GalleryItem::class.java, GalleryPreviewAdapter2().apply {
            onItemClickListener = PreviewOpenListener(this@PreviewActivity)
        })

        binding.viewPager.apply {
            // Keeps up to five pages on each side of the current one created.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(ViewPagerPageListener(this@PreviewActivity))
            adapter = pagerAdapter
        }

        binding.previewView.setOnClickListener(PreviewClickListener(this))
        binding.show.setOnClickListener(ShowDetailClickListener(this))
        binding.closeView.setOnClickListener(CloseClickListener(this))

        (viewModel as RecycledViewModel).itemsFor(groupKey).observe(this, PageListObserver(this))

    }

    fun readIntentExtras(bundle: Bundle?) {
        EventDispatcher.instance.report(StringCodec.decode(byteArrayOf(), 89))
        galleryItem = intent.getBundleExtra(StringCodec.decode(byteArrayOf(), 243))?.getParcelable(
            StringCodec.decode(byteArrayOf(), 174)
        )
        // When the bundle or string is missing, toString on the null result gives the text "null",
        // so groupKey is always initialised.
        groupKey = intent.getBundleExtra(StringCodec.decode(byteArrayOf(), 240))
            ?.getString(ComposeByteStrings.decode(byteArrayOf(), 126)).toString()
    }

    /**
     * A factory is needed because RecycledViewModel takes a repository in its constructor; the
     * provider returns the instance already held for this activity if one exists.
     */
    private fun viewModel(mediaRepository: MediaRepository): RecycledViewModel {
        return ViewModelProvider(this, RecycledViewModel.Factory(mediaRepository)).get(RecycledViewModel::class.java)
    }

    override fun createViewModel(): RecycledViewModel {
        // A new repository over the database's gallery DAO is built on each call, but only the
        // first creation for this activity uses it.
        return viewModel(
            MediaRepository(
                GalleryDataBase.getInstance().galleryDao()
            )
        )
    }

}
