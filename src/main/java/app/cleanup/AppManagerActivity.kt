/*
 * Runs an app-management screen with two swipeable pages whose tabs carry a label and an indicator
 * image, and shares one CleanViewModel with its listeners. onCreate binds the views, observes the
 * view model, wires the search and uninstall listeners, builds the tabs and connects the ViewPager
 * to the TabLayout. showPopup and updateTabView depend on state that onCreate fills in, namely
 * tabOne, tabThree, viewModel and tabLayout, so they must only run after it. dispatchTouchEvent
 * hides the keyboard when a tap lands outside the focused text field, and onResume logs the result
 * of a usage-access check.
 */
package app.cleanup

import androidx.appcompat.app.AppCompatActivity as BaseCompatActivity
import app.util.text.TextHelper as ObjectEncoder
import androidx.lifecycle.ViewModelProvider as ModelProvider
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.context.AppContext
import app.clean.module.cleanup.R
import app.clean.log.EventLogger
import app.clean.state.CleanViewModel
import app.cleanup.point.adapter.PrimaryFragmentPagerAdapter
import app.cleanup.ui.appsize.AppInstallTimeFragment
import app.cleanup.ui.appsize.AppSizeFragment
import app.cleanup.ui.appsize.BooleanIgnoreListener
import app.cleanup.ui.appsize.CloseClickListener
import app.cleanup.ui.appsize.EmptyStateListener
import app.cleanup.ui.appsize.FilterOwnerBinder
import app.cleanup.ui.appsize.FocusAnimationListener
import app.cleanup.ui.appsize.PopupDismissListener
import app.cleanup.ui.appsize.SearchExpandListener
import app.cleanup.ui.appsize.SortOptionListener
import app.cleanup.ui.appsize.MapIgnoreListener
import app.cleanup.ui.appsize.TabClickListener
import app.cleanup.ui.appsize.TabSelectionListener
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

/**
 * Registers this activity with ARouter under this path, so it can be opened by route instead of by
 * class.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : BaseCompatActivity() {
    private lateinit var toolbar: androidx.appcompat.widget.Toolbar
    /**
     * Not private, so listener classes and the companion can reach the view model through the
     * activity.
     */
    lateinit var viewModel: CleanViewModel
    private lateinit var fragments: ArrayList<androidx.fragment.app.Fragment>
    private lateinit var tabTwo: TabLayout.TabView
    private lateinit var tabThree: TabLayout.TabView
    /**
     * tabOne and tabThree are set from tabs 0 and 1 at the end of onCreate and serve as the
     * anchors that showPopup drops its window under.
     */
    private lateinit var tabOne: TabLayout.TabView
    lateinit var searchInput: EditText
    private lateinit var uninstallButton: LinearLayout
    /**
     * Null until the first showPopup call, and replaced by a new window on each later call.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Checks only ACTION_DOWN, before any child sees the event, and always passes the event on to
     * super so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            var isEditTextSelected = false

            if (view != null && view is EditText) {
                val location = intArrayOf(0, 0)
                // The field's box is built from its top-left corner in window coordinates plus its
                // size. With location (40,300), width 600 and height 120, the box is x 40..640 and
                // y 300..420, so a tap at (100,500) falls outside and hides the keyboard. The
                // comparisons are strict, so a tap exactly on an edge counts as outside.
                view.getLocationInWindow(location)
                // 只要有一个条件不满足，就认为没有完全在编辑区域内
                val bottom: Int = location[1] + view.height
                val right: Int = location[0] + view.width

                // 触摸点在输入框之外时为 true，此时隐藏键盘
                isEditTextSelected =
                    !(event.x > location[0] && event.x < right &&
                            event.y > location[1] && event.y < bottom)
            }

            if (isEditTextSelected) {
                // The flag can only be true when a focused EditText was found, so view is non-null
                // here.
                hideKeyboard(view?.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Does nothing for a null token. HIDE_NOT_ALWAYS leaves the keyboard open if the user opened
     * it explicitly.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val inputMethodManager =
                getSystemService(ObjectEncoder.decode(byteArrayOf(), 156)) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    internal lateinit var pagerAdapter: PrimaryFragmentPagerAdapter
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    lateinit var middleText: LinearLayout
    lateinit var titleLayout: LinearLayout
    /**
     * tabLayout and viewPager are nullable, and every use goes through ?., so a missing view skips
     * those calls.
     */
    private var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    lateinit var uninstallSizeText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)

        // 状态栏设置
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        TextHelper.applyToView(byteArrayOf(), 206, decorView, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
        // cutout behaviour.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // 工具栏
        titleLayout = findViewById<LinearLayout>(R.id.title_layout)!!
        toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.header_toolbar)!!
        viewPager = findViewById<ViewPager>(R.id.viewPager)
        tabLayout = findViewById<TabLayout>(R.id.tabs)
        searchInput = findViewById<EditText>(R.id.search)!!
        searchButton = findViewById<ImageView>(R.id.search_button)!!
        searchCloseButton = findViewById<ImageView>(R.id.search_close_button)!!
        middleText = findViewById<LinearLayout>(R.id.middle_text)!!
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!
        uninstallSizeText = findViewById<TextView>(R.id.unInstall_btn_size)!!
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!

        // Scoped to this activity, so the same instance comes back after a configuration change.
        viewModel = ModelProvider(this).get(CleanViewModel::class.java)
        viewModel.title.observe(this, EmptyStateListener(this))
        // These observers are bound to the activity's lifecycle and stop receiving updates once it
        // is destroyed.
        viewModel.checkedStatesLive.observe(this, MapIgnoreListener)
        viewModel.loading.observe(this, BooleanIgnoreListener)
        // 自定义头布局背景色
        titleLayout.setBackgroundResource(android.R.color.transparent)
        // 自定义头返回按钮
        toolbar.setNavigationIcon(  // 返回按钮，并且监听
            AppContext.resources
                .getDrawable(R.drawable.app_manager_back, null)
        )
        toolbar.setNavigationOnClickListener(
            CloseClickListener(
                this
            )
        )

        // 更改头文字颜色
        toolbar.setTitleTextColor(
            Color.parseColor(
                StringDecoder.StringDecryptor(byteArrayOf(), 35)
            )
        )
        toolbar.title = StringDecoder.StringDecryptor(byteArrayOf(), 215)

        //监听搜索框焦点变化
        searchInput.onFocusChangeListener = FocusAnimationListener(this)
        //监听搜索取消状态
        searchCloseButton.setOnClickListener(SearchExpandListener(this))
        //监听关键字
        searchInput.addTextChangedListener(FilterOwnerBinder(this))
        //判断点击
        uninstallButton.setOnClickListener(TabClickListener(this))


        //先生成数据
        val frequentUseList = ArrayList<String>()
        frequentUseList.add(
            ObjectEncoder.decode(byteArrayOf(), 55)
        )
        frequentUseList.add(
            StringDecoder.StringDecryptor(byteArrayOf(), 83)
        )
        frequentUseList.add(
            ObjectEncoder.decode(byteArrayOf(), 239)
        )
        // Three labels are built and the first is dropped. For example, [a, b, c] becomes [b, c],
        // giving tabs 0 and 1, which match the two fragments added below.
        frequentUseList.removeAt(0) //默认删除第一项

        //动态生成tablayout
        for (i in frequentUseList.indices) {
            tabLayout?.let {
                val tab = it.newTab().setText(frequentUseList[i])
                it.addTab(tab)
            }
        }
        //为每个标签设置自定义视图
        val popUpList = R.drawable.app_manager_pop_up
        // A second pass replaces each tab's default view with the inflated item. getTabAt(i) finds
        // each tab because the first loop has already added them.
        for (i in frequentUseList.indices) {
            val tabView = LayoutInflater.from(this)
                .inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView = tabView.findViewById<TextView>(R.id.tv)!!
            val tabTV = tabView.findViewById<ImageView>(R.id.popup_item_checkbox)!!
            textView.text = frequentUseList[i]
            tabTV.background = resources.getDrawable(popUpList)
            tabLayout?.getTabAt(i)?.customView = tabView
        }

        //获取点击事件交互组件
        tabOne = tabLayout?.getTabAt(0)?.view!!
        tabThree = tabLayout?.getTabAt(1)?.view!!
        //fragment
        fragments = ArrayList()
        // Page order must match tab order: page 0 is AppSizeFragment and page 1 is
        // AppInstallTimeFragment.
        fragments.add(AppSizeFragment())
        fragments.add(AppInstallTimeFragment())
        pagerAdapter = PrimaryFragmentPagerAdapter(
            getSupportFragmentManager(),
            fragments
        )
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0 //选择默认页
        // A limit of 3 is above the page count of 2, so both pages are kept alive while swiping.
        viewPager?.offscreenPageLimit = 3  //不销毁
        // Swiping the pager moves the tab indicator through this listener. Taps on tabs go to
        // TabSelectionListener.
        viewPager?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )
        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))
    }

    /**
     * Rebuilds the tab at tabIndex with the drawable textViewRes as its indicator image. The label
     * list is rebuilt the same way as in onCreate, so only index 0 or 1 is valid; any other index
     * throws IndexOutOfBoundsException.
     */
    fun updateTabView(textViewRes: Int, tabIndex: Int) {
        // 标签文字列表
        val frequentUseList = ArrayList<String>()
        frequentUseList.add(
            ObjectEncoder.decode(byteArrayOf(), 200)
        )
        frequentUseList.add(
            ObjectEncoder.decode(byteArrayOf(), 107)
        )
        frequentUseList.add(
            ObjectEncoder.decode(byteArrayOf(), 127)
        )
        frequentUseList.removeAt(0) //默认删除第一项
        //传入文字图片的相关变量
        val tabView =
            LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
        val textView = tabView.findViewById<TextView>(R.id.tv)!!
        val tabTV = tabView.findViewById<ImageView>(R.id.popup_item_checkbox)!!
        tabTV.background = resources.getDrawable(textViewRes)
        textView.text = frequentUseList[tabIndex]
        // The old custom view is cleared before the new one is set. If the tab does not exist, ?.
        // skips both calls.
        tabLayout?.getTabAt(tabIndex)?.customView = null
        tabLayout?.getTabAt(tabIndex)?.customView = tabView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the logged value follows permission changes the user makes in
        // settings.
        val appOps =
            (getSystemService(StringDecoder.StringDecryptor(byteArrayOf(), 67)) as AppOpsManager).checkOpNoThrow(
                ObjectEncoder.decode(byteArrayOf(), 169),
                Process.myUid(), this.packageName
            )
        // When the op mode is MODE_DEFAULT, the result falls back to a permission check; otherwise
        // it is true only for MODE_ALLOWED. For example, MODE_IGNORED logs the prefix followed by
        // "false".
        EventLogger.logEvent(
            StringDecoder.StringDecryptor(byteArrayOf(), 11),
            ObjectEncoder.decode(byteArrayOf(), 63) +
                    (if (appOps == AppOpsManager.MODE_DEFAULT) this.checkCallingOrSelfPermission(
                        ObjectEncoder.decode(byteArrayOf(), 122)
                    ) == PackageManager.PERMISSION_GRANTED else appOps == AppOpsManager.MODE_ALLOWED)
        )
    }

    companion object {
        const val zero = 0

        //添加popup窗口展示
        fun showPopup(
            appManagerActivity: AppManagerActivity,
            tag: String
        ) {
            val inflater = LayoutInflater.from(appManagerActivity)
            // A tag that matches neither case gets the install-time layout.
            val popupView: View = when (tag) {
                ObjectEncoder.decode(byteArrayOf(), 252) -> {
                    inflater.inflate(
                        R.layout.cleanup_app_manager_popup_window_app_size,
                        null
                    )
                }

                ObjectEncoder.decode(byteArrayOf(), 225) -> {
                    inflater.inflate(
                        R.layout.cleanup_app_manager_popup_window_use_frequency,
                        null
                    )
                }

                else -> {
                    inflater.inflate(
                        R.layout.cleanup_app_manager_popup_window_install_time,
                        null
                    )
                }
            }
            //修改状态
            val rbOne = popupView.findViewById<View>(R.id.btnOne) as RadioButton
            val rbTwo =
                popupView.findViewById<View>(R.id.btnTwo) as RadioButton
            // Each popup reads its own pair of entries from checkedStatesLive, (3,4), (1,2) or
            // (5,6), for its two buttons. A null value or a missing entry leaves the button
            // unchecked.
            when (tag) {
                ObjectEncoder.decode(byteArrayOf(), 135) -> {
                    if (appManagerActivity.viewModel.checkedStatesLive.value?.get(3) == true) {
                        rbOne.isChecked = true
                    }
                    if (appManagerActivity.viewModel.checkedStatesLive.value?.get(4) == true) {
                        rbTwo.isChecked = true
                    }
                }

                StringDecoder.StringDecryptor(byteArrayOf(), 174) -> {
                    if (appManagerActivity.viewModel.checkedStatesLive.value?.get(1) == true) {
                        rbOne.isChecked = true
                    }
                    if (appManagerActivity.viewModel.checkedStatesLive.value?.get(2) == true) {
                        rbTwo.isChecked = true
                    }
                }

                else -> {
                    if (appManagerActivity.viewModel.checkedStatesLive.value?.get(5) == true) {
                        rbOne.isChecked = true
                    }
                    if (appManagerActivity.viewModel.checkedStatesLive.value?.get(6) == true) {
                        rbTwo.isChecked = true
                    }
                }
            }
            val radioGroup = popupView.findViewById<View>(R.id.popupList) as RadioGroup
            // The width follows the first tab plus 100 px, and the height is a fixed 200 px. For
            // example, a 360 px tab gives a 460×200 window.
            appManagerActivity.popupWindow = PopupWindow(
                popupView,
                appManagerActivity.tabOne.width + 100, 200
            )
            appManagerActivity.popupWindow?.setBackgroundDrawable(
                appManagerActivity.resources
                    .getDrawable(R.drawable.bg_pop_window)
            )
            // Together with the background drawable, this lets a tap outside the window dismiss
            // it.
            appManagerActivity.popupWindow?.isOutsideTouchable = true
            // If the tag matches none of these cases, the window is created but never shown,
            // though its listeners are still attached.
            when (tag) {
                StringDecoder.StringDecryptor(byteArrayOf(), 240) -> {
                    appManagerActivity.popupWindow?.showAsDropDown(appManagerActivity.tabThree, 0, 0)
                }

                ObjectEncoder.decode(byteArrayOf(), 44) -> {
                    appManagerActivity.popupWindow?.showAsDropDown(appManagerActivity.tabTwo, 0, 0)
                }

                ObjectEncoder.decode(byteArrayOf(), 106) -> {
                    appManagerActivity.popupWindow?.showAsDropDown(appManagerActivity.tabOne, 0, 0)
                }
            }


            // The tag is passed along so the listeners can tell which popup raised the event.
            radioGroup.setOnCheckedChangeListener(SortOptionListener(appManagerActivity, tag) )
            appManagerActivity.popupWindow?.setOnDismissListener(PopupDismissListener(appManagerActivity, tag))
        }
    }


}
