/*
 * Runs one scene in the landing flow: a click asks for permission and, only when it is granted,
 * opens a speed-type page and then starts the landing. createInfo describes the scene as id 7 in
 * the WIFI category. getExcludedIds adds four ids to the base list. registerListener totals a
 * value over traffic query results inside ScopeHelper.launch, sets isShowExitDialog on two
 * conditions, and writes a subtitle with the formatted total enlarged, coloured and bold. It
 * invokes the callback only after info.subtitle is set.
 */
package app.camera.check.scenes

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.android.FileUtils
import app.file.util.ScopeHelper
import app.scenes.data.traffic.query.UsageQueries
import app.scenes.data.traffic.stats.LogicListimation
import app.scenes.lib.DrawableIds
import app.scenes.base.ScenesLandingController
import app.scenes.model.SceneItem
import app.scenes.support.route.openPage
import com.vellafen.sceneslib.entity.SceneCategory

/**
 * QQ 加速场景
 */
open class QQSpeedScenes : ScenesLandingController() {

    init {
        (400..700).random()
    }

    /**
     * Always returns true. Nothing happens on a denial, because the page is opened only inside the
     * requestPermission callback when granted is true.
     */
    public override fun onSceneClick(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                openPage(
                    context,
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 64),
                    ScenesJumpType.SPEED
                )
                // startLanding runs after openPage, and only on a granted result.
                startLanding()
            }
        }
        return true
    }

    public override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // addAll appends to the base list, so any of 1, 10, 16 or 8 already there ends up in
            // the list twice.
            addAll(listOf(1, 10, 16, 8))
        }
    }

    public override fun createInfo(): SceneItem {
        return SceneItem(
            id = 7,
            lable = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 116),
            title = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 208),
            content = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 40),
            description = "",
            buttonText = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 106),
            scanningText = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 234),
            estimatedTraffic = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 210),
            trafficUnit = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 144),
            category = SceneCategory.WIFI
        )
    }

    override fun getWarningIcon(): Int {
        return DrawableIds.ic_qq_function
    }

    /**
     * A null callback is allowed; the subtitle is still updated.
     */
    override fun registerListener(callback: (() -> Unit)?) {
        // The lambda adds to dataUse. The checks below read it after queryTraffic returns, so they
        // see only the items delivered by then.
        var dataUse = 0L
        ScopeHelper.launch {
            LogicListimation.createFlow().queryTraffic(UsageQueries.build(withDetail = true)) {
                dataUse += it.timestamp
            }

            // isShowExitDialog is only ever set to true here and never cleared, so either
            // condition alone is enough.
            if (!isInstalled(4)) {
                isShowExitDialog = true
            }

            /** 流量不超过 1024000 字节时同样置位 */
            if (dataUse <= 1024000) {
                // For example, a total of 500000 meets this condition, so the flag is set even
                // when isInstalled(4) is true.
                isShowExitDialog = true
            }

            // The number and the unit are joined with no space between them, and this exact string
            // is what gets highlighted later.
            val sizeValue = "${FileUtils.formatSizeNumber(dataUse)}${FileUtils.getSizeUnit(dataUse)}"
            val sceneInfo = info
            // A zero total takes a fixed text. Otherwise sizeValue is appended into the builder
            // and the helper result becomes the content.
            val content = if (dataUse == 0L) {
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 178)
            } else {
                val builder = StringBuilder()
                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooo0oo0(byteArrayOf(), 68, builder, sizeValue)
                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 105, builder)
            }

            // 将流量数值在文案中放大、着色并加粗
            val highlight = sizeValue.toString()
            val color = Color.parseColor(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 38))
            val spannable = SpannableString(content)
            // A parsed colour of 0 is fully transparent, so all styling is skipped. parseColor
            // throws for a string it cannot parse.
            if (color != 0) {
                // indexOf returns -1 when the content does not contain sizeValue, as can happen
                // with the zero-total text. In that case no spans are added.
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    // The spans cover start up to end, exclusive. For example, content "Used
                    // 1.2MB" with highlight "1.2MB" gives start 5 and end 10; the size 30 is in
                    // dip because the flag is true.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            sceneInfo.subtitle = spannable

            callback?.invoke()
        }
    }
}
