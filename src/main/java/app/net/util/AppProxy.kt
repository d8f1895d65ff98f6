/*
 * Holds the injected AppComponent and runs a one-time app startup. init stores and registers the
 * component, re-registers the lifecycle callbacks and saves a Runnable; runPendingInit later runs
 * it, which calls startProxy. Under the object's lock and the started flag, startProxy wires a
 * readiness listener, initializes the component, updates the install count and time, and registers
 * a battery receiver; outside the lock it configures TaskPolicy, observes analytics, syncs the
 * plugin-mode preference and posts true to readyState. Most getters delegate to whichever
 * component is current, and ActivityTracker counts lifecycle states and forwards create, pause and
 * resume to that component.
 */
package app.net.util

import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as StringCodec

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.tz.gg.appproxy.AppCfgState
import com.tz.gg.pipe.kl.KL
import com.tz.gg.pipe.us.DoIProvider

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch


import app.base.core.common.data.prefs.SpUtils as AppPrefs
import app.online.time.TaskRegistry
import androidx.fragment.app.FragmentActivity as FragmentHost
import app.base.lib.core.util.battery.BatteryInfo
import app.android.ChargingStateReceiver
import lib.common.base.util.log.core.AccountRepository as AppLogManager
import androidx.lifecycle.LiveData as StateValue
import app.console.fragment.component.AppAssemblyGroup
import app.console.fragment.component.AppComponent
import app.console.fragment.component.ComponentRegistry
import app.console.fragment.proxy.abmatch.AbMatchHandler
import app.proxy.abmatch.AbMatchManager
import app.console.fragment.proxy.compliance.ComplianceChecker
import app.console.fragment.proxy.compliance.consent.ConsentStore
import app.console.fragment.proxy.defaults.impl.DefaultAppComponent
import app.console.fragment.proxy.handler.HandlerRegistry
import app.console.fragment.proxy.log.LogDelegate
import app.console.fragment.proxy.policy.TaskPolicy
import app.console.fragment.service.ServiceLocator
import app.feed.callback.ActivityUtils
import app.util.text.TextHelper as TextCodec
import app.net.util.ServiceFactory
import app.session.core.data.store.repo.SessionRepository

/**
 * 应用代理单例。保存注入的 [AppComponent]，并负责应用启动流程。
 */
object AppProxy {
    // 由 [init] 保存、由 [runPendingInit] 执行的启动操作。
    @JvmField
    var pendingAction: Runnable? = null
    // 启动流程是否已经执行过。
    @JvmField
    @Volatile
    var started = false
    // 后台任务只需要启动一次。
    @JvmField
    val initStarted = AtomicBoolean(false)

    /** 当前注入的 [AppComponent]，在 [init] 与 [startProxy] 中设置 */
    @JvmField
    var appComponentProvider: AppComponent = DefaultAppComponent()

    @JvmField
    var taskQueue: RecentsController = RecentsController()

    /** 启动流程完成后置为 true */
    @JvmField
    val readyState = LiveValue(false)

    /**
     * Wraps the AbMatchManager object; analytics reads it, and startProxy and isEnabled both use
     * its enabledState.
     */
    @JvmField
    val analyticsLazy = lazy { AbMatchManager }
    /**
     * Lazy so that resetActivityCallbacks always unregisters and re-registers the same tracker
     * instance, which keeps it registered only once.
     */
    @JvmField
    val activityTrackerLazy = lazy { ActivityTracker() }
    /**
     * Registered and unregistered together with the tracker in resetActivityCallbacks.
     */
    @JvmField
    val showWhenLockedCallbacks = app.news.ShowWhenLockedCallbacks()
    /**
     * Evaluated on the first read of appName against the component current at that moment;
     * replacing appComponentProvider later does not change the cached name.
     */
    @JvmField
    val appNameLazy = lazy { appComponentProvider.getAppName() }
    @JvmField
    val appVersionLazy = lazy { appComponentProvider.getAppVersion() }
    /**
     * isDebugEnabled fills this once with 0 or 1; -1 means it has not run yet.
     */
    @JvmField
    var cachedFlag = -1  // -1=未计算, 0/1=缓存值
    /**
     * Built once, on first access, from the component and its config provider; getAppConfig and
     * appData share this instance.
     */
    @JvmField
    val configCacheLazy = lazy {
        val component = appComponentProvider
        AppConfigHolder(component, component.getConfigProvider())
    }

    /**
     * Runs once, when the object is first accessed, before any member is used.
     */
    init {
        TextCodec.decode(byteArrayOf(), 56)
    }

    /**
     * 注册注入的应用组件与 Activity 生命周期回调，
     * 真正的启动保存为待执行操作，由 [runPendingInit] 触发 [startProxy]。
     */
    @JvmStatic
    fun init(context: Context, appComponent: AppComponent, isPluginMode: String) {
        // The Application is used both to register lifecycle callbacks and as the context captured
        // in the saved Runnable.
        val application = context.applicationContext as Application
        getEventTracker().d(TextCodec.decode(byteArrayOf(), 0))
        // Same lock as startProxy, so swapping the component cannot interleave with the startup
        // body.
        synchronized(this) {
            appComponentProvider = appComponent
            ComponentRegistry.register(appComponentProvider)
            resetActivityCallbacks(application)
            // A later init call replaces this Runnable, so only the last component and plugin mode
            // reach startProxy.
            pendingAction = Runnable {
                startProxy(application, appComponent, isPluginMode)
            }
        }
    }

    /**
     * 执行 [init] 保存的启动操作；没有待执行操作时只记录日志。
     */
    @JvmStatic
    fun runPendingInit() {
        // Read once into a local so the null check and the run use the same value; startProxy
        // clears the field, so calling this again after a start only logs.
        val action = pendingAction
        if (action == null) {
            val logger = AppLogManager.createLogger(StringCodec.decode(byteArrayOf(), 233))
            logger.w(StringCodec.decode(byteArrayOf(), 148))
            return
        }

        val logger = AppLogManager.createLogger(StringCodec.decode(byteArrayOf(), 233))
        logger.d(StringCodec.decode(byteArrayOf(), 47))
        // Runs synchronously on the calling thread.
        action.run()
    }

    /**
     * 启动流程，只会执行一次。
     * 将回调注册到注入的 [AppComponent]，并调用 [AppComponent.init]。
     */
    @JvmStatic
    fun startProxy(context: Context, appComponent: AppComponent, isPluginMode: String) {
        val application = context.applicationContext as Application
        // Cleared before the started check, so even a call that returns early leaves no pending
        // action behind.
        pendingAction = null
        synchronized(this) {
            // The return inside the inline synchronized block leaves startProxy itself, so every
            // call after the first skips the whole method, including the work after the lock.
            if (started) return
            started = true
            appComponentProvider = appComponent

            val tracker = StartupTracker
            tracker.addPrinter(LogDelegate())
            tracker.mark(TextCodec.decode(byteArrayOf(), 175))

            // Readiness is true unless ComplianceChecker is enabled; then, with consent still
            // UNKNOWN, a stored boolean (default true) decides, otherwise the granted state does.
            // Only a true result adds the tracker mark.
            appComponentProvider.addListener(object : AppAssemblyGroup {
                override fun onReady() {
                    var isReady = true
                    if (ComplianceChecker.isEnabled()) {
                        val consentStore = ConsentStore
                        isReady = if (consentStore.state() == ConsentStore.UNKNOWN) {
                            AppPrefs.getBoolean(TextCodec.decode(byteArrayOf(), 20), true)
                        } else {
                            consentStore.state().isGranted()
                        }
                    }
                    AppLogManager.log(StringCodec.decode(byteArrayOf(), 238), TextCodec.decode(byteArrayOf(), 93) + isReady)
                    if (isReady) {
                        StartupTracker.mark(StringCodec.decode(byteArrayOf(), 157))
                    }
                }
            })
            appComponentProvider.init(application)
            ComponentRegistry.register(appComponentProvider)

            val installInfo = InstallInfo.current()
            // Adds one to the stored count each time this block runs, which is at most once per
            // process.
            AppPrefs.putInt(InstallInfo.KEY_INSTALL_COUNT, installInfo.installCount + 1)
            // Worked numbers: a stored 0 is below 3000 and gets replaced by now; a time 2000 ms
            // from now is also rewritten; one written a day ago is kept, so the first install time
            // survives later launches.
            val firstInstallTime = installInfo.firstInstallTime
            // 没有记录或记录时间与当前时间相差不到 3 秒时，重新写入当前时间
            if (firstInstallTime < 3000L || abs(System.currentTimeMillis() - firstInstallTime) < 3000L) {
                AppPrefs.putLong(InstallInfo.KEY_INSTALL_TIME, System.currentTimeMillis())
            }

            tracker.mark(TextCodec.decode(byteArrayOf(), 43))

            try {
                // Any Throwable from registration is swallowed, so startup continues without the
                // receiver.
                context.registerReceiver(ChargingStateReceiver.receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            } catch (e: Throwable) {
                // 注册失败时忽略
            }

            getEventTracker().d(StringCodec.decode(byteArrayOf(), 22))
        }

        // The config fetch runs on the IO dispatcher and is not awaited; the remaining steps
        // proceed at once.
        GlobalScope.launch(Dispatchers.IO) {
            AbMatchManager.fetchConfig()
        }
        HandlerRegistry.register(AbMatchManager.logTag, AbMatchHandler())

        val policy = TaskPolicy
        // The battery state is a snapshot taken at startup.
        TaskPolicy.batteryState = BatteryInfo.from(BatteryInfo.read())
        // Fixed values applied on every startup; their units are defined by TaskPolicy.
        policy.setForegroundInterval(30L)
        policy.setBackgroundInterval(15L)
        policy.setRetryCount(2L)
        policy.setMinDelay(5L)
        policy.setMaxDelay(30L)
        policy.setInitialDelay(0L)
        StartupTracker.mark(TextCodec.decode(byteArrayOf(), 60))

        // observeForever has no lifecycle owner, so the observer stays attached for the life of
        // the process; LiveData requires this call on the main thread.
        analytics.enabledState.observeForever(AbMatchObserver)
        // Called again after init; the unregister-then-register pattern keeps one registration per
        // callback object.
        resetActivityCallbacks(application)

        // Reads the stored long with default -1, maps it through SessionTimeMapper into a
        // Completable, and runs SessionCompleteAction on completion.
        val sessionKey = preferenceName
        TaskRegistry.store().getLong(sessionKey, -1L)
            .flatMapCompletable(SessionTimeMapper(sessionKey))
            .subscribeBy(onComplete = SessionCompleteAction)

        // 传入的值与已保存的不同时才写入
        val pluginModeKey = getRemoteConfig()
        // A null stored value counts as empty, so an empty isPluginMode with nothing stored causes
        // no write.
        val stored = AppPrefs.sp().getString(pluginModeKey, "")
        if ((stored ?: "") != isPluginMode) {
            AppPrefs.putString(pluginModeKey, isPluginMode)
        }

        // A null lookup result skips onAppStarted.
        val provider = ServiceLocator.getService(TextCodec.decode(byteArrayOf(), 123)) as DoIProvider?
        provider?.onAppStarted()

        // postValue allows any thread; observers receive true later on the main thread.
        readyState.postValue(true)

        // The reported event carries one parameter whose value is chosen by this stored boolean,
        // default false.
        val complianceFlag = AppPrefs.getBoolean(TextCodec.decode(byteArrayOf(), 195), false)
        val event = StringCodec.decode(byteArrayOf(), 213)
        val params = HashMap<String, String>()
        params[TextCodec.decode(byteArrayOf(), 121)] =
            if (complianceFlag) StringCodec.decode(byteArrayOf(), 214) else StringCodec.decode(byteArrayOf(), 52)
        StartupTracker.report(event, params)
    }

    /**
     * These getters read the field on each call, so they follow any later replacement of
     * appComponentProvider, unlike the lazy appName and appVersion.
     */
    fun getAppKey(): String {
        return appComponentProvider.getAppKey()
    }

    fun resetActivityCallbacks(application: Application) {
        // Unregistering first means the double call from init and startProxy does not register the
        // tracker twice and double-count activities.
        application.unregisterActivityLifecycleCallbacks(activityTracker())
        application.registerActivityLifecycleCallbacks(activityTracker())
        application.unregisterActivityLifecycleCallbacks(showWhenLockedCallbacks)
        application.registerActivityLifecycleCallbacks(showWhenLockedCallbacks)
    }

    fun getForegroundState(): StateValue<Boolean> {
        return appComponentProvider.getForegroundState()
    }

    fun getSessionId(): String {
        return appComponentProvider.getSessionId()
    }

    fun getInstallId(): String {
        return appComponentProvider.getInstallId()
    }

    fun getAppToken(): String {
        return appComponentProvider.getAppToken()
    }

    fun getPackageName(): String {
        return appComponentProvider.getPackageName()
    }

    fun getAppId(): String {
        return appComponentProvider.getAppId()
    }

    fun getDeviceId(): String = appComponentProvider.getDeviceId()

    fun isForeground(): Boolean {
        // Before the component has posted any value, the state is null and the app counts as in
        // the background.
        return getForegroundState().value ?: false  // 没有值时视为后台
    }

    fun getChannel(): String {
        return appComponentProvider.getChannel()
    }

    /** 没有值时默认为 true */
    fun isEnabled(): Boolean {
        // A null state counts as enabled, so nothing is blocked before the first value arrives.
        return analytics.enabledState.value ?: true
    }

    /**
     * Creates a new logger on each call.
     */
    fun getEventTracker(): AppLogManager.StringLogger {
        return AppLogManager.createLogger(StringCodec.decode(byteArrayOf(), 233))
    }

    /**
     * 按组件给出的下标取应用配置
     */
    fun getAppConfig(): AppCfgState {
        // The index is fetched on every call but the config list comes from the cached holder;
        // index 2 returns its third entry, cast to AppCfgState.
        val index = appComponentProvider.getConfigIndex()
        return configCacheLazy.value.configs.get(index) as AppCfgState
    }

    /**
     * startProxy uses the returned string as the preference key for the plugin mode.
     */
    fun getRemoteConfig(): String {
        return TaskRegistry.getString(
            TextCodec.decode(byteArrayOf(), 229),
            TextCodec.decode(byteArrayOf(), 52),
            StringCodec.decode(byteArrayOf(), 114)
        )
    }

    /**
     * 只启动一次的后台任务
     */
    fun startBackgroundWork() {
        // Only the first caller flips false to true and launches; the flag is never reset here, so
        // the launch happens at most once per process, whether or not the service is found.
        if (initStarted.compareAndSet(false, true)) {
            GlobalScope.launch(Dispatchers.IO) {
                val kl = ServiceLocator.getService(StringCodec.decode(byteArrayOf(), 109)) as KL?
                if (kl != null) {
                    kl.keeper().start()
                }
            }
        }
    }

    /** 读取 [preferenceName] 下保存的时间，没有时为 0 */
    fun getSessionStartTime(): Single<Long> {
        // The default here is 0, while startProxy reads the same key with default -1.
        return TaskRegistry.store().getLong(preferenceName, 0L)
    }

    /** 根据渠道判断，结果缓存在 [cachedFlag] */
    fun isDebugEnabled(): Boolean {
        // Computed once per process: a channel ending with the suffix, compared ignoring case,
        // stores 1, anything else 0, and later channel changes are not seen.
        if (cachedFlag == -1) {
            cachedFlag = if (getChannel().endsWith(StringCodec.decode(byteArrayOf(), 249), true)) 1 else 0
        }
        return cachedFlag == 1
    }

    /**
     * Recomputed through TaskRegistry on every read.
     */
    val preferenceName: String
        get() = TaskRegistry.getString(
            StringCodec.decode(byteArrayOf(), 77),
            TextCodec.decode(byteArrayOf(), 221),
            TextCodec.decode(byteArrayOf(), 154)
        )

    val currentSession: ServiceFactory?
        get() {
            // With no latest entry the result is null; otherwise its payload is cast to
            // ServiceFactory.
            val entry = SessionRepository.getInstance().sessionState.latest()
            return if (entry == null) null else entry.payload as ServiceFactory?
        }

    val appName: String get() = appNameLazy.value

    fun activityTracker() = activityTrackerLazy.value

    val analytics: AbMatchManager get() = analyticsLazy.value

    val appData: AppConfigHolder get() = configCacheLazy.value

    val appVersion: String get() = appVersionLazy.value

    /**
     * Activity 生命周期追踪器，统计存活、可见与前台的 Activity 数量。
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        // 所有存活的 Activity 数量
        @JvmField
        val aliveActivityCount = AtomicInteger()
        // 处于 onStart 状态的 Activity 数量
        @JvmField
        val startedCount = AtomicInteger()
        // 处于 onActivityResumed 状态的 Activity 数量
        @JvmField
        val resumedCount = AtomicInteger()
        // 存活的 FragmentHost 数量
        @JvmField
        val fragmentActivityCount = AtomicInteger()
        // 最近一次暂停的时间戳
        @JvmField
        var lastPausedTime = 0L
        // resumedCount 变化后的值
        @JvmField
        val resumedCountState: LiveValue<Int> = LiveValue()
        // 当前 resumed 的 Activity 弱引用
        @JvmField
        var currentActivity: WeakReference<Activity>? = null
        /** 是否有任意 Activity 当前处于 onStart 状态 */
        fun isAnyActivityStarted(): Boolean = startedCount.get() > 0

        /**
         * Plain Activities and FragmentHost activities both raise aliveActivityCount; FragmentHost
         * ones are also counted separately, and onActivityDestroyed undoes both.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            aliveActivityCount.incrementAndGet()
            if (activity is FragmentHost) {
                fragmentActivityCount.incrementAndGet()
            }

            appComponentProvider.onActivityCreated(activity)

            if (ActivityUtils.isLoggable(1)) {
                AppLogManager.debug(StringCodec.decode(byteArrayOf(), 132) + aliveActivityCount.get())
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            aliveActivityCount.decrementAndGet()
            if (activity is FragmentHost) {
                fragmentActivityCount.decrementAndGet()
            }

            if (ActivityUtils.isLoggable(1)) {
                AppLogManager.debug(StringCodec.decode(byteArrayOf(), 242) + aliveActivityCount.get())
            }
        }

        /**
         * Worked numbers: one screen resumed gives 1; opening a second pauses the first (0), then
         * resumes the second (1). setValue requires the main thread, where lifecycle callbacks
         * arrive.
         */
        override fun onActivityPaused(activity: Activity) {
            appComponentProvider.onActivityPaused(activity)

            lastPausedTime = System.currentTimeMillis()
            resumedCount.let {
                val newValue = it.decrementAndGet()
                resumedCountState.setValue(newValue)
            }
        }

        /**
         * A weak reference so the tracker does not keep a finished Activity alive; it is not
         * cleared on pause, so it holds the last resumed one.
         */
        override fun onActivityResumed(activity: Activity) {
            appComponentProvider.onActivityResumed(activity)

            currentActivity = WeakReference(activity)
            resumedCount.let {
                val newValue = it.incrementAndGet()
                resumedCountState.setValue(newValue)
            }
        }

        /**
         * Together with onActivityStopped this keeps startedCount equal to the activities between
         * start and stop, which isAnyActivityStarted tests against zero.
         */
        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /** The current online config (RateLimiter reads its common config). */
    val appConfig: app.config.online.AppConfig? get() = app.config.online.SessionManager.getSession()
}
