/*
 * Fills a report header screen from two models: LandingHeaderReportViewModel, which is fetched
 * with the activity as owner, and a fragment-scoped ElapsedTimeFormatter whose unitMillis holds
 * the byte total. initData copies the report's consumer value into unitMillis, and initView
 * formats that value into the total, ad-junk and score labels, so initView relies on initData
 * having run first. A saved-size LiveData is seeded from the larger of that value and a long kept
 * in AppPrefs, and keeps the saved-size label current. When the guide flag is on, it also shows a
 * guide scene link and a tooltip anchored to it, and that tooltip is removed again in
 * onDestroyView.
 */
package app.ui.landing.header

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.lib.core.data.prefs.AppPrefs
import app.base.AppComponentHolder
import app.android.FileUtils
import app.net.util.EventDispatcher.DebugLog as ReportUtils
import app.ui.landing.header.HeaderBindingFragment as BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.ui.scenes.R
import app.scenes.databinding.LandingHeaderReportBinding
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import ui.guide.GuideAnimation
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class LandingHeaderReportFragment : BaseBindingFragment<LandingHeaderReportBinding>() {

    /**
     * Holds the tooltip view returned by showAt, so it can be removed before a new one is shown
     * and when the view is destroyed.
     */
    private var headerView: View? = null

    /**
     * GuideAnimation is created on first use, and JVM callers see the getter under the name
     * lazyGuide.
     */
    @get:JvmName("lazyGuide") private val lazyViewModel by lazy {
        GuideAnimation()
    }
    /**
     * Scoped to this fragment, unlike the report model from getViewModel, which is scoped to the
     * activity.
     */
    private val lazyDataModel by lazy {
        ViewModelProvider(this).get(
            ElapsedTimeFormatter::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    /**
     * The activity is the owner and SceneViewModelFactory builds the model, so fragments of the
     * same activity share one LandingHeaderReportViewModel.
     */
    override fun getViewModel(): ViewModelBase {
        return ViewModelProvider(
            this.requireActivity(),
            SceneViewModelFactory()
        ).get(LandingHeaderReportViewModel::class.java)
    }

    override fun initData() {
        // consumer is turned to text and parsed, so a value that is not a whole number throws
        // NumberFormatException here.
        getDataModel().unitMillis =
            (mModel as LandingHeaderReportViewModel).getReportInfo().consumer.toString().toLong()
        // The cached size only feeds the live data; unitMillis keeps the current value
        var pendingSize = getDataModel().unitMillis
        val sizeCache = AppPrefs.TimeUtils.getLong(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 12),
            0L
        )
        // Keeps the larger of the stored and current values: stored 300 and current 200 shows 300,
        // while current 300 and stored 200 shows 300 and writes 300 to AppPrefs.
        if (sizeCache > pendingSize) {
            pendingSize = sizeCache
        } else {
            AppPrefs.TimeUtils.putLong(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 105),
                pendingSize
            )
        }
        // The value is set before observing, so the observer gets it as soon as the fragment is at
        // least started.
        getDataModel().pendingSizes.value = pendingSize
        getDataModel().pendingSizes.observe(this, Observer { sizeL ->
            val size: Long = sizeL
            // The label is rebuilt from the number and the unit each time the LiveData value
            // changes.
            val sizeNumber = FileUtils.formatSizeNumber(size)
            val sizeUnit = FileUtils.getSizeUnit(size)
            val tvSavedSize = mBinding.tvSavedSize
            tvSavedSize.text = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOo00oo(byteArrayOf(), 7, tvSavedSize)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 53)).append(sizeNumber).append(sizeUnit)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 205)).toString()
        })
    }

    override fun initView() {
        ReportUtils.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 83))
        val title = (mModel as LandingHeaderReportViewModel).getReportInfo().title
        // Default label, replaced by text built from title whenever title differs from the string
        // compared on the next line.
        var name = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 56)
        if (ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 170) != title) {
            name = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(
                byteArrayOf(), 166,
                StringBuilder().append(title.toString())
            )
        }
        mBinding.tvTitle.text = name

        val totalSize = getDataModel().unitMillis
        val sizeNumber = FileUtils.formatSizeNumber(totalSize)
        val sizeUnit = FileUtils.getSizeUnit(totalSize)
        mBinding.tvTotalSize.text =
            sizeNumber + sizeUnit + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 145)

        val size1 = getDataModel().unitMillis.toDouble()
        // The divisor is 4 plus Math.random(), which lies in [4, 5), so 100 MB gives more than 20
        // MB and up to 25 MB, and the result differs each time initView runs.
        val size = (size1 / (4 + (Math.random())))
        val l = size.roundToLong()
        val sizeNumber2 = FileUtils.formatSizeNumber(l)
        val sizeUnit2 = FileUtils.getSizeUnit(l)
        mBinding.tvAdJunkSize.text =
            sizeNumber2 + sizeUnit2 + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 5)

        // The medium, large and small limits go to the medium, large and small labels in that
        // order, each formatted by formatElapsed.
        val formatElapsed =
            getDataModel().formatElapsed(getDataModel().mediumLimit)
        val formatElapsedStartup =
            getDataModel().formatElapsed(getDataModel().largeLimit)
        val formatElapsedResume =
            getDataModel().formatElapsed(getDataModel().smallLimit)
        val tvMediumElapsed = mBinding.tvMediumElapsed
        tvMediumElapsed.text =
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOoOO00(byteArrayOf(), 158, tvMediumElapsed)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 222))
                .append(formatElapsed).toString()
        val tvLargeElapsed = mBinding.tvLargeElapsed
        tvLargeElapsed.text =
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOoOO00(byteArrayOf(), 228, tvLargeElapsed)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 89))
                .append(formatElapsedStartup).toString()
        val tvSmallElapsed = mBinding.tvSmallElapsed
        tvSmallElapsed.text =
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOoOO00(byteArrayOf(), 249, tvSmallElapsed)
                .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 204))
                .append(formatElapsedResume).toString()

        // Piecewise score of the size, in steps of 8 MB
        val sizeByte = getDataModel().unitMillis
        // Each band is linear and meets the next at its edge: 8 MB gives 10, 32 MB 20, 80 MB 30,
        // 160 MB 40, 400 MB 50, 800 MB 70, 1600 MB 85 and 4000 MB 98. For example, 16 MB gives (16
        // − 8) / 8 / 3 × 10 + 10 = 13.33, which rounds to 13. Negative sizes and sizes above 4000
        // MB fall to else and get a fixed string.
        val point = when (sizeByte) {
            in 0L..8L * 1024 * 1024 -> {
                (sizeByte.toFloat() / (8 * 1024 * 1024) * 10 + 0).roundToInt().toString()
            }

            in 8L * 1024 * 1024 + 1..8L * 1024 * 1024 * 4 -> {
                ((sizeByte - 8L * 1024 * 1024).toFloat() / (8 * 1024 * 1024) / 3 * 10 + 10)
                    .roundToInt().toString()
            }

            in 8L * 1024 * 1024 * 4 + 1..8L * 1024 * 1024 * 10 -> {
                ((sizeByte - 8L * 1024 * 1024 * 4).toFloat() / (8 * 1024 * 1024) / 6 * 10 + 20)
                    .roundToInt().toString()
            }

            in 8L * 1024 * 1024 * 10 + 1..8L * 1024 * 1024 * 20 -> {
                ((sizeByte - 8L * 1024 * 1024 * 10).toFloat() / (8 * 1024 * 1024) / 10 * 10 + 30)
                    .roundToInt().toString()
            }

            in 8L * 1024 * 1024 * 20 + 1..8L * 1024 * 1024 * 50 -> {
                ((sizeByte - 8L * 1024 * 1024 * 20).toFloat() / (8 * 1024 * 1024) / 30 * 10 + 40)
                    .roundToInt().toString()
            }

            in 8L * 1024 * 1024 * 50 + 1..8L * 1024 * 1024 * 100 -> {
                ((sizeByte - 8L * 1024 * 1024 * 50).toFloat() / (8 * 1024 * 1024) / 25 * 10 + 50)
                    .roundToInt().toString()
            }

            in 8L * 1024 * 1024 * 100 + 1..8L * 1024 * 1024 * 200 -> {
                ((sizeByte - 8L * 1024 * 1024 * 100).toFloat() / (8 * 1024 * 1024) / 100 * 15 + 70)
                    .roundToInt().toString()
            }

            in 8L * 1024 * 1024 * 200 + 1..8L * 1024 * 1024 * 500 -> {
                ((sizeByte - 8L * 1024 * 1024 * 200).toFloat() / (8 * 1024 * 1024) / 300 * 13 + 85)
                    .roundToInt().toString()
            }

            else -> {
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 221)
            }
        }
        val tvPoint = mBinding.tvPoint
        // The builder for tvPoint is passed with the score to the helper on the next line, then
        // finished with one more string.
        val builder = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOo00oo(byteArrayOf(), 166, tvPoint)
        ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oo0OoOO(byteArrayOf(), 63, builder, point)
        tvPoint.text = builder
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 79)).toString()

        if (ScenesManager.getInstance().landingNewGuide()) {
            mBinding.guideLayout.visibility = View.VISIBLE
            val data = (mModel as LandingHeaderReportViewModel).getSceneHelper().getGuideScenes()
            // first is null only when getGuideScenes returns null, and in that case the label is
            // cleared and clicks do nothing.
            val first = data?.get(0)
            val s = if (first != null) {
                (mModel as LandingHeaderReportViewModel).getSceneHelper().getSceneName(first)
            } else {
                null
            }
            mBinding.tvGuideScene.text = s
            // The click starts the scene only when the host activity is a LandingBaseActivity, and
            // is ignored otherwise.
            mBinding.tvGuideScene.setOnClickListener {
                first?.let { it1 ->
                    (activity as? LandingBaseActivity)?.clickStartIntent(
                        it1
                    )
                }
            }

            // Any earlier tooltip is removed first, so repeated calls leave at most one attached.
            fun addHeaderToolTipsView() {
                getLazyViewModel().removeFromParent(headerView)

                val resources = AppComponentHolder.baseAppComponent.context().resources
                // The vertical offset is −30 dp in pixels: a density of 2.0 gives −60 + 0.5 =
                // −59.5, and toInt truncates toward zero to −59.
                headerView = getLazyViewModel().showAt(
                    mBinding.guideLayout,
                    mBinding.contentLayout,
                    20,
                    (ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oo0Oo000(byteArrayOf(), 171, resources)
                        .density * -30f + 0.5f).toInt(),
                    100f
                )
            }

            // The tooltip needs the link's measured position, so it is shown now only when layout
            // is done and none is pending.
            if (mBinding.tvGuideScene.isLaidOut && !mBinding.tvGuideScene.isLayoutRequested) {
                addHeaderToolTipsView()
            } else {
                mBinding.tvGuideScene.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself on its first callback, so the tooltip is
                        // added once rather than on every later relayout.
                        v?.removeOnLayoutChangeListener(this)
                        addHeaderToolTipsView()
                    }
                })
            }

        }

    }

    private fun getLazyViewModel(): GuideAnimation {
        return lazyViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the tooltip kept in headerView together with the fragment's view.
        getLazyViewModel().removeFromParent(headerView)
    }

    fun getDataModel(): ElapsedTimeFormatter {
        return lazyDataModel
    }
}
