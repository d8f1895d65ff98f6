package app.junk.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.common.function.Consumer
import app.mvvm.base.ViewModelBase
import app.core.scenes.R
import app.core.scenes.ui.scene.SceneViewModel
import scenes.adloading.SceneViewModelFactory
import app.task.ui.TaskFragment
import app.crash.FragmentReplacer
import app.fragment.ArgsStore
import app.android.FileUtils
import app.support.lib.base.util.format.highlightKeywords
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

class JunkScanFragment : LottieFragment() {

    companion object {
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 183)
        }
    }

    private val viewModelLazy = lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    val scanViewModel: JunkViewModel get() = viewModelLazy.value

    var resultConsumer: Consumer<Boolean>? = null

    override fun initView() {
        val defaultTitle = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 195)
        val keywordColor = Color.parseColor(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 4))
        val text = highlightKeywords(
            text = defaultTitle,
            keywords = arrayOf(),
            keywordColor = keywordColor
        )
        mBinding.titleLayout.run {
            titleText.text = text
        }
        mModel.resultData.observe(this, JunkResultObserver(this))
        mBinding.toolbarLayout.run {
            backButton.setBackgroundResource(android.R.color.transparent)
            toolbar.setTitle(mModel.sceneItem().name)
            toolbar.setNavigationIcon(null)
        }
    }

    override fun initObserver() {
        super.initObserver()
        scanViewModel.apply {
            totalSizeData.observe(viewLifecycleOwner, Observer {
                mBinding.sizeNumberView.text = FileUtils.formatSizeNumber(it)
                mBinding.sizeUnitView.text = FileUtils.getSizeUnit(it)
            })
        }
    }

    override fun initData() {
        val key = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 61)
        val items = ArgsStore.instance.getOrNewArg<Any>(key) as? List<Any>
        scanViewModel.setItems(items)
        super.initData()
    }

    override fun onStateChanged(success: Boolean) {
        resultConsumer?.accept(success)
    }

    override fun onScanStart(end: Consumer<*>) {
        mBinding.sizeNumberView.visibility = View.VISIBLE
        mBinding.sizeUnitView.visibility = View.VISIBLE
        mBinding.descView.visibility = View.VISIBLE
        mModel.bindAnimation(mBinding.animationView, end)
        val section = scanViewModel.buildJunkSection()
        mModel.observeProgress(section) { max, progress, animate ->
            if (progress >= max - 1) {
                mModel.playAnimation(mBinding.animationView, end)
            }
        }
    }

    override fun onScanProgress(end: Consumer<*>) {
        mBinding.sizeNumberView.visibility = View.GONE
        mBinding.sizeUnitView.visibility = View.GONE
        mBinding.descView.visibility = View.GONE
        val sizeText = FileUtils.formatSizeNumber(scanViewModel.totalSize) +
            FileUtils.getSizeUnit(scanViewModel.totalSize)
        val sectionItem = mModel.sceneItem()
        sectionItem.label = if (ScenesManager.get().scenePremium()) {
            val builder = StringBuilder()
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooo0oo0(byteArrayOf(), 22, builder, sizeText)
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 109, builder)
        } else {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 22)
        }
        mModel.hideAnimation(mBinding.animationView, end)
    }

    override fun onScanFinish(end: Consumer<*>) {
        mBinding.sizeNumberView.visibility = View.GONE
        mBinding.sizeUnitView.visibility = View.GONE
        mBinding.descView.visibility = View.GONE
        scanViewModel.buildJunkSection()
        FragmentReplacer.replaceFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        mModel.showAnimation(mBinding.animationView, end)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_junk
    }

    override fun getViewModel(): ViewModelBase {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)
    }

}
