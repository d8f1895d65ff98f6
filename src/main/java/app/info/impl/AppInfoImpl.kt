/*
 * Implements AppInfo with mostly fixed or empty values, reading package details from the
 * PackageManager and further settings from manifest meta-data through MetaDataReader. Those
 * getters fetch the context from AppComponentHolder.baseAppComponent on every access, so that
 * component must be ready before they are read. The lifecycle callbacks do nothing, and init only
 * posts one result into the request builder's pending queue. Feature flags come from
 * DisabledFlags, so every flag check answers false.
 */
package app.info.impl

import app.util.text.TextHelper as StringDecryptor
import app.feed.link.LiveValue
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import ad.splash.wrapper.RequestBuilder as AdConfigManager
import app.ads.config.AdSpecList
import app.feed.link.Result2 as Resource
import app.base.AppComponentHolder
import app.android.MetaDataReader
import androidx.lifecycle.MutableLiveData as MutableValue
import app.util.text.TextHelper as ByteDecoder
import app.info.core.api.AppFlags
import app.info.core.api.AppInfo
import app.info.core.api.InitConfig

/**
 * 应用信息实现类
 * 提供应用基本信息获取功能
 */
class AppInfoImpl : AppInfo {

    /**
     * Starts false, and nothing in this class sets it, so observers see false until other code
     * updates it.
     */
    override val initState: MutableValue<Boolean> = MutableValue(false)

    /**
     * Fixed at -1 rather than the installed version; appVersion reads the real version name.
     */
    override val versionCode: Int
        get() = -1

    override val emptyToken: String
        get() = ""

    override fun onDestroyed(activity: Activity) {

    }

    override fun onTerminate() {
    }


    override fun init3(config: InitConfig) {
    }

    override fun onLowMemory() {
    }

    override val packageName: String
        get() = AppComponentHolder.baseAppComponent.context().packageName

    /**
     * 向广告配置队列投递初始结果
     * @param context 应用上下文对象
     */
    override fun init(context: Context) {
        // Gets the pending queue from the request builder singleton; each call to init posts
        // exactly one entry, so calling it twice enqueues two.
        val pendingQueue: LiveValue<Resource<AdSpecList>> = AdConfigManager.getInstance().pendingQueue
        val message = ByteDecoder.decode(byteArrayOf(), 80)
        // The Resource is built with code 1 and the decoded message as its second argument.
        pendingQueue.enqueue(Resource(1, message))
    }

    override fun onActivityCreated(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
    }


    /**
     * 功能标志集合（全部关闭）
     */
    override val featureFlags: AppFlags = DisabledFlags()

    override val deviceId: String get() = ""

    override val extraInfo: String get() = ""

    override val channel: String
        get() {
            // Passes a decoded third argument to MetaDataReader, where appSign, appSecretKey and
            // appId pass an empty string.
            return MetaDataReader.getMetaDataString(
                AppComponentHolder.baseAppComponent.context(),
                ByteDecoder.decode(byteArrayOf(), 81),
                ByteDecoder.decode(byteArrayOf(), 50),
            )
        }

    /**
     * 获取应用版本号（来自PackageManager）
     * @return 应用版本名称
     */
    override val appVersion: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context()
            val packageName = context.packageName
            // A missing package and a null versionName both yield an empty string, so callers
            // never get null.
            val versionName: String = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                packageInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            return versionName
        }

    /**
     * 获取应用名称（来自PackageManager的applicationInfo）
     * @return 应用显示名称
     */
    override val appName: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context()
            val packageName = context.packageName
            // Both the outer lookup and the label load catch NameNotFoundException and give an
            // empty label; a null applicationInfo also gives an empty string.
            val sequence: CharSequence = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo?.loadLabel(context.packageManager) ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            // A CharSequence label, which may carry styling, is flattened to plain text here.
            return sequence.toString()
        }

    override val platform: String
        get() {
            return ByteDecoder.decode(byteArrayOf(), 79)
        }

    override val sdkTag: String
        get() = StringDecryptor.decrypt(byteArrayOf(), 93)

    /**
     * Gives the same value as sdkTag, decrypted again on each read.
     */
    override val sdkLabel: String
        get() = sdkTag

    /**
     * These four type codes are fixed constants, not read from the package or from meta-data.
     */
    override val logType: Int
        get() = 1

    override val channelType: Int
        get() = 2

    override val sdkType: Int
        get() = 3

    override val appType: Int
        get() = 4

    override val appSign: String
        get() {
            return MetaDataReader.getMetaDataString(
                AppComponentHolder.baseAppComponent.context(),
                ByteDecoder.decode(byteArrayOf(), 63),
                "",
            )
        }



    override val appSecretKey: String
        get() = MetaDataReader.getMetaDataString(
            AppComponentHolder.baseAppComponent.context(),
            ByteDecoder.decode(byteArrayOf(), 203),
            "",
        )

    /**
     * 获取应用ID
     * @return 应用ID字符串
     */
    override val appId: String
        get() {
            return MetaDataReader.getMetaDataString(
                AppComponentHolder.baseAppComponent.context(),
                StringDecryptor.decrypt(byteArrayOf(), 187),
                "",
            )
        }
}
