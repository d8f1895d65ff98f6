/*
 * Builds a speed-up scene whose label shows external storage usage and whose three timed actions
 * start file cleaning. The init block computes the usage text once per instance, and createInfo
 * puts it into a styled label. Each read of extraInfo creates a new action list that shares one
 * size counter. The first and third actions add cleaned item sizes to that counter from background
 * jobs, and every action passes the running total to scheduleRefresh, which rewrites the info
 * label.
 */
package app.clean.scenes.manager.base.speed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.file.util.ScopeHelper
import app.junk.clean.DeleteTask
import app.registry.items.ItemRegistry
import app.jobs.queue.MediaFileSource
import app.clean.core.task.source.file.SecondaryFileSource
import app.cleanup.R
import app.scenes.base.ScenesLandingController
import app.network.receiver.NetworkData
import app.router.core.impl.IntPair
import app.scenes.model.PendingAction
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import app.scenes.model.ServerEndpoints
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as TextDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay

/**
 * 加速场景：
 * 1. 创建时计算外部存储的占用百分比。
 * 2. 提供三个依次执行的任务动作，其中第一和第三个动作在后台执行清理并累计清理大小。
 * 3. 场景信息中的占用率数值以加大字号、着色并加粗的方式显示。
 */
class GuardedNavItem : ScenesLandingController() {

    /** 当前物理存储的占用百分比文本 */
    val usageText: String

    init {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val totalBlocks = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toDouble()
        val used = totalBlocks * blockSize
        val available = availableBlocks * blockSize
        // Divides the available bytes by the whole block count times the block size. With 1000
        // blocks, of which 250 are available, this gives (1 - 0.25) * 100 = 75.0, which becomes
        // "75.0%".
        val usedPercentage = (1 - available / used) * 100
        // 保留两位小数，多余部分直接舍去
        val decimal = BigDecimal(usedPercentage).setScale(2, RoundingMode.DOWN).toDouble()
        usageText = "${decimal ?: 0}%"
    }

    /**
     * 更新信息文案：
     * Pro 用户显示固定文案，否则根据累计大小与 400~700 之间的随机值生成文案。
     */
    private fun GuardedNavItem.scheduleRefresh(now: Long) {
        // Pro status is read on every call, so a change shows at the next refresh. For other users
        // a new bound is drawn each time, and it can be 400 or 700 or anything between.
        info.setLabel(if (ScenesManager.getInstance().isPro()) {
            TextDecoder.decode(byteArrayOf(), 167)
        } else {
            formatSizeRange(now, (400L..700L).random())
        })
    }

    /**
     * 构建任务数据：
     * 每个动作执行后等待 1 秒并返回 true；清理回调中累计已处理的大小，结束后刷新文案。
     */
    override val extraInfo: SceneRecord get() {
        val connectInfo = NetworkData.getInstance().connectInfo.getValue()
        // All three actions and both cleaning callbacks capture this counter, so totals build up
        // within one SceneRecord; reading the getter again starts a new counter from zero.
        var size: Long = 0L
        val pendingActions = mutableListOf(
            PendingAction(TextDecoder.decode(byteArrayOf(), 56)) {
                // Cleaning runs in a separately launched job, so this action returns true after
                // its one-second delay whether or not cleaning has finished. The label refresh
                // inside the job runs only once execute returns.
                ScopeHelper.launch {
                    val builder = DeleteTask.Builder().apply {
                        limit = 1
                        items = arrayListOf(MediaFileSource())
                        callback = null
                    }
                    ItemRegistry.getInstance().execute(
                        DeleteTask(builder),
                        callback = { item ->
                            size += item.size
                        }
                    )
                    scheduleRefresh(size)
                }
                delay(1_000)
                true
            },
            PendingAction(TextDecoder.decode(byteArrayOf(), 217)) {
                // Shows whatever total the first action's job has added so far, which is still
                // zero if that job has not yet reported any item.
                scheduleRefresh(size)
                delay(1_000)
                true
            },
            PendingAction(TextDecoder.decode(byteArrayOf(), 121)) {
                // Works like the first action but with limit 8 and the secondary file source, and
                // its callback adds to the same total.
                ScopeHelper.launch {
                    val builder = DeleteTask.Builder().apply {
                        limit = 8
                        items = arrayListOf(SecondaryFileSource())
                        callback = null
                    }
                    ItemRegistry.getInstance().execute(
                        DeleteTask(builder),
                        callback = { item ->
                            size += item.size
                        }
                    )
                    scheduleRefresh(size)
                }
                delay(1_000)
                true
            }
        )
        return SceneRecord(StringDecoder.decode(byteArrayOf(), 110), "", pendingActions)
    }

    /** 在父类返回的 ID 列表基础上追加 1、8、10、16 */
    override fun getExcludedIds(): MutableList<Int> {
        // Appends to the list the parent returns and hands back that same list, so the four IDs
        // are added on every call.
        val excludedIds = super.getExcludedIds()
        excludedIds.addAll(listOf(1, 8, 10, 16))
        return excludedIds
    }

    /** 布局配置 */
    override fun createLayoutConfig(): ServerEndpoints {
        return ServerEndpoints(
            "",
            StringDecoder.decode(byteArrayOf(), 204),
            null,
            IntPair(0, 60),
            IntPair(60, 117)
        )
    }

    /** 场景图标资源 ID */
    override fun getWarningIcon(): Int =R.drawable.ic__mobilacceleration_function

    /**
     * 构造场景信息：
     * 标题、副标题等文案之外，附带一段包含占用率的富文本。
     */
    override fun createInfo(): SceneItem =
        SceneItem(
            id = 1,
            title = TextDecoder.decode(byteArrayOf(), 248),
            subTitle = StringDecoder.decode(byteArrayOf(), 152),
            websiteUrl = TextDecoder.decode(byteArrayOf(), 192),
            beanId = StringDecoder.decode(byteArrayOf(), 239),
            tags = TextDecoder.decode(byteArrayOf(), 239),
            postTitle = StringDecoder.decode(byteArrayOf(), 21),
            postFlags = "",
            musicId = TextDecoder.decode(byteArrayOf(), 240),
            label = SpannableString(StringDecoder.decode(byteArrayOf(), 234) + usageText).apply {
                // If usageText is not found in the label, start is -1 and the styling below is
                // skipped.
                val start = indexOf(usageText)
                val end = start + usageText.length
                val usedTextColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 24))
                // 占用率数值部分：30dp 字号、指定颜色、加粗
                if (usedTextColor != 0) {
                    if (start >= 0) {
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The colour and bold spans cover the same range as the size span, so all
                        // three styles apply to exactly the usage figure.
                        TextHelper.setForegroundSpan(usedTextColor, this, start, start + usageText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        TextHelper.setStyleSpan(Typeface.BOLD, this, start, start + usageText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        )
}
