/*
 * Shows recycled gallery items on two tab pages, each page using one group of the items.
 * refreshItems sorts allItems into checkedItems and uncheckedItems by hasValidName(), and pageType
 * decides which group getVisibleItems returns. pageType is delegated to RefreshObserver, so each
 * assignment regroups the items and dims or restores the two bottom buttons.
 */
package gallery.recycled

import androidx.lifecycle.ViewModelProvider
import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.mvvm.base.BindingActivity
import app.gallery.ui.CleanupFragment
import app.cleanup.gallery.R
import app.gallery.ui.ListObserver
import app.gallery.ui.PreviewPagerAdapter
import app.gallery.ui.ShowSheetOnClickListener
import app.gallery.ui.TabPageChangeListener
import app.data.entity.GalleryItem
import app.media.binding.BaseViewPagerBinding
import app.job.queue.ItemStore
import app.gallery.viewmodel.MediaRepository
import app.gallery.viewmodel.RecycledViewModel
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.DeleteClickListener
import com.vellafen.gallery.datebase.GalleryDataBase
import app.util.text.TextHelper as StringDecryptor
@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BindingActivity<BaseViewPagerBinding, RecycledViewModel>() {
    /**
     * Created only on first access.
     */
    val progressDialog: ProgressDialog by lazy { ProgressDialog(this) }
    // 所有图片
    val allItems = mutableListOf<GalleryItem>(); val checkedItems = mutableListOf<GalleryItem>(); val uncheckedItems = mutableListOf<GalleryItem>();
    /**
     * The initial value triggers no refresh, but every later assignment calls refreshItems, even
     * when the value is unchanged.
     */
    var pageType by RefreshObserver(this, StringDecoder.decode(byteArrayOf(), 231))

    /**
     * Returns the live list, not a copy, so callers see later regroupings. Any pageType other than
     * the matched value gets uncheckedItems.
     */
    fun getVisibleItems(): MutableList<GalleryItem> {
        return when (pageType) {
            StringDecoder.decode(byteArrayOf(), 85) -> checkedItems
            else -> uncheckedItems;
        }
    }

    fun refreshItems() {
        // The clear below is skipped here, so both groups keep their previous contents.
        if (allItems.isEmpty()) {
            setButtonsEnabled(false) // 如果没有回收站文件，直接返回
            return
        }

        // 分组
        checkedItems.clear()
        uncheckedItems.clear()
        allItems.forEach {
            if (it.hasValidName()) checkedItems.add(it)
            else uncheckedItems.add(it)
        }
        // Buttons are disabled only when pageType matches one of the two values and the group
        // tested with it is empty. For example, 3 items that are all unchecked, with pageType
        // matching the first value, disable them.
        if (pageType == StringDecryptor.decrypt(byteArrayOf(), 130) &&
            checkedItems.isEmpty()
        ) setButtonsEnabled(false)
        else if (pageType == StringDecryptor.decrypt(byteArrayOf(), 114) &&
            uncheckedItems.isEmpty()
        ) setButtonsEnabled(false)
        else setButtonsEnabled(true)
    }

    override fun initView() {
        binding.appBar.toolbar.title = StringDecryptor.decrypt(byteArrayOf(), 33)
        binding.appBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        // 设置沉浸式
        window.statusBarColor = 0
        TextHelper.setSystemUiVisibility(
            byteArrayOf(), 206, window.getDecorView(), View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )
        // Cutout mode exists from API 28. Setting the attributes back makes the window apply the
        // change.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // 设置页面
        val fragmentList = mutableListOf<CleanupFragment>()
        val titles = mutableListOf<String>()
        titles.add(StringDecryptor.decrypt(byteArrayOf(), 240)); titles.add(StringDecryptor.decrypt(byteArrayOf(), 157)) // 添加tab
        val tabLayout = binding.tabLayout
        for (title in titles) { // 添加tab
            val tab = tabLayout.newTab()
            tab.setText(title)
            // Only the first tab added is selected.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        // 添加fragment
        fragmentList.add(CleanupFragment.newInstance(StringDecryptor.decrypt(byteArrayOf(), 52)))
        fragmentList.add(CleanupFragment.newInstance(StringDecoder.decode(byteArrayOf(), 33)))
        val vp = binding.viewPager
        vp.adapter = PreviewPagerAdapter(this, ArrayList(fragmentList), titles, supportFragmentManager, 1)
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))
        // setupWithViewPager repopulates the tabs from the pager adapter and keeps the tab and
        // page selection in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 设置按钮
        binding.actionButton.setOnClickListener(DeleteClickListener(this))
        binding.secondaryButton.setOnClickListener(ShowSheetOnClickListener(this))

        // 数据变化
        ItemStore.getInstance().liveData.observe(this, ListObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_recycled
    }

    fun onPreCreate(savedInstanceState: Bundle?) {
    }
    /**
     * ViewModelProvider returns any instance already in viewModelStore, so the factory and
     * repository are used only on first creation.
     */
    override fun createViewModel(): RecycledViewModel {
        val application = GalleryDataBase.getInstance();
        val factory = RecycledViewModel.Factory(MediaRepository(application.galleryDao()))
        // 按 ViewModelProvider 的默认键从 ViewModelStore 中取出或新建
        return ViewModelProvider(viewModelStore, factory).get(RecycledViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared singleton list so that a later observer does not receive this screen's
        // items.
        ItemStore.getInstance().liveData.setValue(mutableListOf())
    }

    /**
     * Disabled buttons are not clickable and are drawn at half opacity.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.actionButton.isClickable = true
            binding.secondaryButton.isClickable = true
            binding.actionButton.alpha = 1f
            TextHelper.setAlpha(byteArrayOf(), 195, binding.secondaryButton, 1f)

        } else {
            binding.actionButton.isClickable = false
            binding.secondaryButton.isClickable = false
            binding.actionButton.alpha = 0.5f
            binding.secondaryButton.alpha = 0.5f
        }
    }
}
