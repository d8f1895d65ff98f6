/*
 * Runs one junk-scan scene screen. initData takes a media item list from ArgsStore and passes it
 * to a fragment-scoped JunkViewModel, whose totalSizeData drives the size number and unit views.
 * An activity-scoped scene view model handles loading state, scene info and the animation view.
 * The base class calls prepareAnim, startAnim and endAnim, and each one hands its end consumer to
 * that scene model. onResult passes the outcome on to resultConsumer.
 */
package app.junk.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.feed.link.Callback2 as Consumer
import app.mvvm.base.ViewModelBase
import app.core.scenes.R
import scenes.adloading.LandingHeaderReportViewModel as SceneViewModel
import scenes.adloading.SceneViewModelFactory as JunkViewModelFactory
import app.scenes.databinding.JunkBinding
import app.feed.link.MediaItem2
import scenes.adloading.SceneViewModelFactory
import app.task.ui.TaskFragment
import app.crash.FragmentReplacer
import app.fragment.ArgsStore
import app.android.FileUtils
import app.android.highlightKeywords
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

class JunkScanFragment : LottieFragment() {

    companion object {
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 183)
        }
    }

    /**
     * Built on first use of scanViewModel and scoped to this fragment. The scene model from
     * getViewModel is scoped to the activity instead.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    val scanViewModel: JunkViewModel get() = viewModelLazy.value

    /**
     * Assigned from outside; while it is null, onResult drops the result.
     */
    var resultConsumer: Consumer<Boolean>? = null

    /**
     * Throws ClassCastException if the base class inflated a binding other than JunkBinding.
     */
    val binding: JunkBinding get() = mBinding as JunkBinding

    private val model: SceneViewModel get() = mModel as SceneViewModel

    override fun initView() {
        val defaultTitle = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 195)
        val keywordColor = Color.parseColor(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 4))
        val text = highlightKeywords(
            defaultTitle,
            arrayOf(),
            keywordColor
        )
        binding.watchTipBinding.run {
            tipView.text = text
        }
        // The fragment itself is the lifecycle owner here, unlike initObserver, which uses
        // viewLifecycleOwner.
        model.loadingState.observe(this, JunkResultObserver(this))
        binding.toolbarContainerBinding.run {
            container.setBackgroundResource(android.R.color.transparent)
            toolbar.setTitle(model.sceneInfo.name)
            // Passing null removes the toolbar's navigation icon.
            toolbar.setNavigationIcon(null)
        }
    }

    override fun initObserver() {
        super.initObserver()
        scanViewModel.apply {
            totalSizeData.observe(viewLifecycleOwner, Observer {
                // The number and the unit come from the same emitted value, so the two views
                // always agree.
                binding.sizeNumberView.text = FileUtils.formatSizeNumber(it)
                binding.sizeUnitView.text = FileUtils.getSizeUnit(it)
            })
        }
    }

    override fun initData() {
        val key = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 61)
        // The safe cast gives null when the key is missing or the value is not a List. The element
        // type cannot be checked at runtime, so setItems may receive null.
        val items = ArgsStore.getInstance().get(key) as? List<MediaItem2>
        scanViewModel.setItems(items)
        super.initData()
    }

    override fun onResult(success: Boolean) {
        resultConsumer?.accept(success)
    }

    override fun startAnim(end: Consumer<Boolean>) {
        binding.sizeNumberView.visibility = View.VISIBLE
        binding.sizeUnitView.visibility = View.VISIBLE
        binding.descView.visibility = View.VISIBLE
        model.startAnimation(binding.animationView, end)
        val section = scanViewModel.buildJunkSection()
        model.observeProgress(section) { max, progress, animate ->
            if (progress >= max - 1) {
                model.finishAnimation(binding.animationView, end)
            }
        }
    }

    override fun endAnim(end: Consumer<Boolean>) {
        binding.sizeNumberView.visibility = View.GONE
        binding.sizeUnitView.visibility = View.GONE
        binding.descView.visibility = View.GONE
        // The number and unit are joined with no separator.
        val sizeText = FileUtils.formatSizeNumber(scanViewModel.totalSize) +
            FileUtils.getSizeUnit(scanViewModel.totalSize)
        val sectionItem = model.sceneInfo
        // Pro users get a label built from sizeText. Everyone else gets a fixed string.
        sectionItem.setLabel(if (ScenesManager.get().isPro()) {
            val builder = StringBuilder()
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooo0oo0(byteArrayOf(), 22, builder, sizeText)
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 109, builder)
        } else {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 22)
        })
        model.observeConnection(binding.animationView, end)
    }

    override fun prepareAnim(end: Consumer<Boolean>) {
        binding.sizeNumberView.visibility = View.GONE
        binding.sizeUnitView.visibility = View.GONE
        binding.descView.visibility = View.GONE
        scanViewModel.buildJunkSection()
        // Puts a new TaskFragment into task_layout with an empty tag.
        FragmentReplacer.replaceFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        model.observeAnimationState(binding.animationView, end)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_junk
    }

    override fun getViewModel(): ViewModelBase {
        // Because the provider is scoped to the activity, every fragment of that activity that
        // asks this way gets the same instance.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)
    }

}
