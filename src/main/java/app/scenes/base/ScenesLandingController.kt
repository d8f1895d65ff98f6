/*
 * Base class for a scene landing card. Each subclass supplies its SceneItem through createInfo,
 * and getInfo caches it for the life of the instance. A click runs openScene, then
 * requestPermission if needed, then startScene. startScene launches the scene with up to three ids
 * from pickSceneIds, and resetInfo then reports the show, stamps lastShowTime and disables
 * ScenesLandingState. getAvailableIds reads every controller registered in ScenesManager, so the
 * lastShowTime and dismissed of one instance decide which ids other cards offer.
 */
package app.scenes.base

import app.net.util.EventDispatcher as EventReporter
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.SpannableString
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.net.progress.SpanUtils
import app.common.ui.BaseLandingFragment
import app.feed.link.Callback2 as ResultCallback
import app.crash.FragmentReplacer as GlobalTransactionManager
import app.core.media.PermissionUtils as StoragePermissions
import app.scenes.R
import app.scenes.landing.ScenesLandingState
import app.scenes.model.ServerEndpoints as CleanupPointBinding
import app.router.core.impl.IntPair
import app.scenes.model.LandingExtra
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import app.scenes.model.Packet as SceneLaunchParams
import app.device.network.PermissionResultHandler
import app.security.settings.SettingsStore
import app.scenes.ui.landing.guide.AppCheckGuideDialog
import app.scenes.ui.landing.guide.CleanSpaceMinimalDialogFragment
import app.ui.landing.header.DefaultHeaderFragment
import app.scenes.ui.landing.header.DetailHeaderFragment
import app.scenes.ui.landing.header.SimpleHeaderFragment
import app.scenes.ui.landing.permission.SceneGuideDialog
import app.base.AppComponentHolder as AppGlobals
import app.android.FileUtils
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import launch.scene.SceneLauncher
import permissions.rx.PermissionRequester
import permissions.rx.PermissionTransformer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust as JustObservable
import app.util.text.TextHelper as StringHelper
import app.util.text.TextHelper as StringDecryptor
import app.util.text.TextHelper as StringDecoder

abstract class ScenesLandingController {

    abstract fun createInfo(): SceneItem?

    open fun shouldShowGuide(): Boolean = false

    open fun request(block: () -> Unit) {}

    open fun needsPermission(): Boolean = false

    /**
     * Read by getAvailableIds on every registered controller: a dismissed card is never offered as
     * a follow-up scene.
     */
    @JvmField
    var dismissed = false

    open fun getLandingExtra(): LandingExtra? = null

    /**
     * Set only by showSceneGuide: 202 for the minimal clean-space guide, 201 for the app-check
     * guide.
     */
    @JvmField
    var guideType = 0

    @JvmField
    var callback: ((Boolean) -> Unit)? = null

    /**
     * Written by pickSceneIds and returned by getSelectedIds and getGuideScenes. It stays empty
     * until a scene has been started.
     */
    @JvmField
    var selectedIds: List<Int> = mutableListOf()

    private var infoCache: SceneItem? = null

    /**
     * Finds the registered controller whose key equals type and returns its info style. Returns ""
     * when no controller has that key.
     */
    open fun getSceneName(type: Int): String = ScenesManager.getScenesStyle().getAllControllers()
        .filter { it.key == type }
        .map { it.value.getInfo().style }.firstOrNull() ?: ""

    fun getInfo(): SceneItem {
        // infoCache stays null while createInfo returns null, so createInfo is called again on
        // each access until it returns a value.
        if (infoCache == null) {
            infoCache = createInfo()
        }
        // createInfo must return non-null by the first access, or this throws a
        // NullPointerException.
        return infoCache!!
    }

    open fun showScene(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        // 按落地页样式序号选择头部页面
        val fragment: BaseLandingFragment? = when (style.ordinal) {
            0 -> DefaultHeaderFragment()
            1 -> SimpleHeaderFragment()
            2 -> DetailHeaderFragment()
            7 -> if (ScenesManager.getScenesStyle().isSimpleHeaderEnabled()) {
                SimpleHeaderFragment()
            } else {
                DetailHeaderFragment()
            }
            else -> null
        }
        fragment?.let {
            GlobalTransactionManager.replace(activity.supportFragmentManager, it, container.id, "")
        }
    }

    /**
     * Returns true whether permission is granted, denied or still pending. The scene starts only
     * if needsPermission is false or the permission callback reports granted.
     */
    open fun openScene(context: Context): Boolean {
        if (needsPermission()) {
            requestPermission(context) { granted ->
                if (granted) {
                    startScene(context)
                }
            }
        } else {
            startScene(context)
        }
        return true
    }

    /**
     * Builds the launch packet from this card's type and a fresh random pick of up to three
     * follow-up ids, so each launch can carry different ids.
     */
    fun startScene(context: Context) {
        SceneLauncher.startActivity(context, SceneLaunchParams(
            getInfo().type,
            pickSceneIds(),
            StringDecryptor.decrypt(byteArrayOf(), 46),
            StringDecryptor.decrypt(byteArrayOf(), 153),
            StringDecoder.getStringFromByteArray(byteArrayOf(), 195)
        ))
        // Runs after the launch so the report and lastShowTime describe this show. Disabling
        // ScenesLandingState also happens here.
        resetInfo()
    }

    /**
     * The source argument is not read. The event carries the card's style under two keys, and the
     * map is cleared after reporting.
     */
    fun resetInfo(source: String? = null) {
        val name = getInfo().style
        val params = StringHelper.newParamMap(byteArrayOf(), 73, name)
        params.put(StringDecoder.getStringFromByteArray(byteArrayOf(), 226), name)
        EventReporter.report(StringDecoder.getStringFromByteArray(byteArrayOf(), 167), params)
        params.clear()
        // 记录本次展示时间，用于5分钟内的过期判断
        getInfo().lastShowTime = System.currentTimeMillis()
        ScenesLandingState.instance.setEnabled(false)
    }

    open fun formatSizeRange(minSize: Long, maxSize: Long): CharSequence {
        val sizeTextList = ArrayList<SpannableString>()

        // 10485760 bytes is 10 MB. At or below it, the size shown is a random value from 10.0 to
        // 15.9, e.g. 12 and 7 give "12.7". Above it, FileUtils gives the number and unit.
        val sizeStr = if (minSize <= 10485760L) { // 不超过10MB时使用随机数
            val randomNumber = (10..15).random()
            val decimal = (0..9).random()
            val builder = StringHelper.newBuilder("$randomNumber.$decimal")
            StringHelper.appendAndBuild(byteArrayOf(), 5, builder)
        } else {
            // 其他情况使用FileUtils工具类格式化
            FileUtils.formatSizeNumber(minSize) + FileUtils.getSizeUnit(minSize)
        }

        val sizeBuilder = StringBuilder()
        StringHelper.appendTo(byteArrayOf(), 152, sizeBuilder, sizeStr)
        val sizeText = SpanUtils.highlight(
            StringHelper.appendAndBuild(byteArrayOf(), 233, sizeBuilder),
            arrayOf(sizeStr), 22
        )

        // A maxSize of 10 or less is replaced by a random 10–15. For example, maxSize 4 may become
        // 13.
        val num = if (maxSize <= 10L) (10..15).random().toLong() else maxSize
        val numberBuilder = StringBuilder()
            .append(StringDecryptor.decrypt(byteArrayOf(), 189))
            .append(num)
        val numberText = SpanUtils.highlight(
            StringHelper.appendAndBuild(byteArrayOf(), 39, numberBuilder),
            arrayOf(maxSize.toString()), 22
        )

        // The list is always empty here, so both texts are added, and the result is one of the two
        // chosen at random.
        if (sizeTextList.isEmpty()) {
            sizeTextList.add(sizeText)
            sizeTextList.add(numberText)
        }

        return sizeTextList.shuffled().take(1)[0]
    }

    /**
     * Only taskRule ordinals 0 and 1 are handled: rule 1 keeps id 27 available, and rule 0
     * excludes it. This card's own type is always excluded, so a card never offers itself.
     */
    open fun getExcludedIds(): MutableList<Int> {
        return when (ScenesManager.getScenesStyle().taskRule.ordinal) {
            0 -> arrayListOf(17, 20, 18, 27, 28, 29, getInfo().type)
            1 -> arrayListOf(17, 20, 18, 28, 29, getInfo().type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The three IntPair ranges are contiguous: 0–40, 40–80 and 80–94.
     */
    open fun createLayoutConfig(): CleanupPointBinding? {
        return CleanupPointBinding(
            "",
            StringDecryptor.decrypt(byteArrayOf(), 208),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }

    open fun showSceneGuide(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        val fragment: BaseLandingFragment? = when (style.ordinal) {
            // For styles 1 and 2, fewer than three available ids gives the minimal guide (202),
            // otherwise the app-check guide (201). For example, 2 ids gives 202. Style 7 always
            // uses 202.
            1, 2 -> {
                val count = getAvailableIds().size
                if (count < 3) {
                    guideType = 202
                    CleanSpaceMinimalDialogFragment()
                } else {
                    guideType = 201
                    AppCheckGuideDialog()
                }
            }
            7 -> {
                guideType = 202
                CleanSpaceMinimalDialogFragment()
            }
            else -> null
        }
        fragment?.let {
            GlobalTransactionManager.replace(activity.supportFragmentManager, it, container.id, "")
        }
    }

    open fun getAvailableIds(): List<Int> {
        // This local list shadows the selectedIds field, so the field is not changed here.
        val selectedIds = mutableListOf<Int>()
        ScenesManager.getScenesStyle().getAllControllers().forEach { (id, controller) ->
            if (id in getExcludedIds()) return@forEach
            // Every registered controller must be a ScenesLandingController, or this cast throws.
            val info = (controller as ScenesLandingController).getInfo()
            // 检查是否过期（超过5分钟）
            val isExpired = (System.currentTimeMillis() - info.lastShowTime) >= 5 * 60 * 1000
            // 如果没有过期且当前实例的dismissed为false，则添加到结果列表
            if (!isExpired && !controller.dismissed) {
                selectedIds.add(id)
            }
        }
        return selectedIds
    }

    open fun getWarningIcon(): Int {
        return R.drawable.scenes_icon_guide_warnning
    }

    open fun showGuideDialog(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = SceneGuideDialog().apply {
            onResultCallback = callback
        }
        GlobalTransactionManager.replace(activity.supportFragmentManager, fragment, container.id, "")
    }

    open fun pickSceneIds(): List<Int> {
        // Shuffles before take(3), so the pick is random. Fewer than three ids are returned when
        // fewer are available.
        val ids = getAvailableIds().shuffled().take(3)
        selectedIds = ids
        return ids
    }

    fun requestPermission(context: Context, onResult: (Boolean) -> Unit) {
        // On R or later, a persisted URI grant counts as granted. Otherwise
        // checkPermissionAndNavigate receives onResult and handles it.
        if (StoragePermissions.isROrLater()) {
            if (StoragePermissions.hasPersistedUriPermission(context)) {
                onResult(true)
            } else {
                StoragePermissions.checkPermissionAndNavigate(context, getInfo().style, onResult)
            }
        } else if (context is FragmentActivity) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    StringDecoder.getStringFromByteArray(byteArrayOf(), 59)
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onResult.invoke(true)
            } else {
                val requester = PermissionRequester(context)
                // Saves the requesting activity's toString before the request, under a key from
                // StringDecoder.
                SettingsStore.saveEntry(StringDecoder.getStringFromByteArray(byteArrayOf(), 61), context.toString())
                val permissions = emptyArray<String>()
                // The request is driven by a single trigger value through PermissionTransformer,
                // and PermissionResultHandler passes the outcome to onResult.
                JustObservable(PermissionRequester.TRIGGER)
                    .compose(PermissionTransformer(requester, permissions))
                    .subscribe(
                        PermissionResultHandler<Any>(onResult, context),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION
                    )
            }
        }
    }

    open fun hasInstalledPackage(type: Int): Boolean {
        // Keeps only non-system packages with application info, other than this app's own package.
        fun getInstalledApps(context: Context): List<PackageInfo> {
            return context.packageManager.getInstalledPackages(0)
                .filter {
                    it != null &&
                            it.applicationInfo != null &&
                            it.packageName != context.packageName &&
                            (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                }
        }
        val installedApps = getInstalledApps(AppGlobals.baseAppComponent.context())
        // Only types 2 and 4 check for a specific package. Every other type returns false without
        // matching anything.
        return when (type) {
            2 -> installedApps.any { it.packageName == StringDecryptor.decrypt(byteArrayOf(), 112) }
            4 -> installedApps.any { it.packageName == StringDecryptor.decrypt(byteArrayOf(), 163) }
            else -> false
        }
    }

    /** The card's info, made once by [createInfo]. */
    @get:JvmName("info")
    val info: SceneItem get() = getInfo()

    /** Refreshes the card's info (e.g. its subtitle) and then calls [callback]. */
    open fun registerListener(callback: (() -> Unit)? = null) {
        // With the default requestFileList, the callback runs at once with no refresh.
        requestFileList(callback)
    }

    /** Called once the card has opened its scene. */
    fun onSceneOpened() = resetInfo()

    /** The steps the landing runs for this card. */
    open val extraInfo: SceneRecord? get() = null

    /** [extraInfo] under the name some cards use. */
    open fun getTaskData(): SceneRecord? = extraInfo

    /** The card's click; the home screen opens scenes through it. */
    open fun onSceneClick(context: Context): Boolean = openScene(context)

    /** Refreshes the card's info (e.g. its subtitle) and then calls [block]. */
    open fun requestFileList(block: (() -> Unit)?) {
        // The base class does no refresh. It only invokes block, and a null block does nothing.
        block?.invoke()
    }

    /** [createLayoutConfig] under the names some cards use. */
    open fun getServerEndpoints(): CleanupPointBinding? = createLayoutConfig()

    /**
     * Same as getServerEndpoints: it returns a new createLayoutConfig result on each call.
     */
    open fun getEndpoints(): CleanupPointBinding? = createLayoutConfig()

    /** The ids of the scenes the landing shows after this one. */
    open fun getSelectedIds(): List<Int> = selectedIds

    /** The landing's main button: shows the header page. */
    open fun mainBtnClick(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) =
        showScene(activity, container, style)

    /** The scenes the landing's guide offers next (the report header opens the first): the picked ones. */
    open fun getGuideScenes(): List<Int>? = getSelectedIds()

}
