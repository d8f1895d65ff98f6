/*
 * Builds the fragment for a tab by looking up its TabConfigs entry by key and picking a loading
 * path from the config's type. One path routes through RouteHolder, applies the LoadLimiter gates
 * and maps the config to a fragment with a KuaiShouVideo service; another delegates to
 * FragmentLoader unless ContentSwitch disables it. Every failure becomes an Observable.error, so
 * all outcomes meet in one await at the end.
 */
package app.tab.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.base.limit.LimitState
import app.base.ui.BaseActivity
import app.base.ui.BaseApplication
import app.base.util.log.AppLog
import app.config.LoadLimiter
import app.config.switches.ContentSwitch
import app.feed.link.Result2
import app.ads.config2.TabConfigs
import app.fragment.route.FragmentLoader
import app.fragment.route.RouteHolder
import app.fragment.route.ValueExtractor
import app.fragment.route.VideoMapper
import app.strings.StringDecoder
import app.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull

class TabContainerViewModel : ViewModel() {

  companion object {
    init {
      // runs the decoder once when the class is loaded
      StringDecoder.decode(byteArrayOf(), 253)
    }
  }

  /**
   * Code 0 carries the fragment. Code 1 carries only a message, for an unknown key, an empty
   * stream or any thrown error.
   */
  suspend fun loadDataSync(
    activity: FragmentActivity,
    key: String,
  ): Result2<Fragment> {
    // An unknown key returns code 1 at once, before any type branch runs.
    val config = TabConfigs.find(key)
      ?: return Result2(1, StringDecoder.decode(byteArrayOf(), 241))

    val observable: Observable<Fragment> = when (config.type) {
      StringDecoder.decode(byteArrayOf(), 145) -> {
        // RouteHolder needs a BaseActivity, whose schedulers supply the background thread used
        // below.
        if (activity is BaseActivity) {
          val holder = RouteHolder(activity, config)
          val holderConfig = holder.config
          var index = 29
          if (holderConfig == null) {
            AppLog.log(StringDecoder.decode(byteArrayOf(), 67))
            // message is decoded in place by chaining xor over the bytes
            val bytes = byteArrayOf()
            while (index >= 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
              index--
            }
            bytes[0] = (178.toByte().toInt() xor bytes[0].toInt()).toByte()
            Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
          } else if (holderConfig.type != TextDecoder.decode(byteArrayOf(), 228)) {
            AppLog.log(StringDecoder.decode(byteArrayOf(), 5) + holderConfig.type + "")
            // message is decoded in place by chaining xor over the bytes
            val bytes = byteArrayOf()
            while (index >= 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
              index--
            }
            bytes[0] = (178.toByte().toInt() xor bytes[0].toInt()).toByte()
            Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
          } else if (LoadLimiter.isRestricted(BaseApplication.baseAppComponent.application())) {
            LoadLimiter.onRestricted(4)
            AppLog.log(TextDecoder.decode(byteArrayOf(), 167) + LimitState.restrictionInfo())
            Observable.error(IllegalStateException(LimitState.limitMessage()))
          } else if (LoadLimiter.isOverCount()) {
            LoadLimiter.onOverCount(4)
            AppLog.log(TextDecoder.decode(byteArrayOf(), 57) + LimitState.countInfo())
            Observable.error(IllegalStateException(LimitState.limitMessage()))
          } else if (LoadLimiter.isTooFrequent()) {
            LoadLimiter.onTooFrequent(4)
            AppLog.log(TextDecoder.decode(byteArrayOf(), 177) + LimitState.frequencyInfo())
            Observable.error(IllegalStateException(LimitState.limitMessage()))
          } else {
            // The cast uses as?, so a missing or differently typed service gives null and the
            // error branch below.
            val video = ARouter.getInstance()
              .build(TextDecoder.decode(byteArrayOf(), 187))
              .navigation() as? KuaiShouVideo
            if (video == null) {
              Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 31)))
            } else {
              // VideoMapper turns the config into an intermediate result and ValueExtractor takes
              // the fragment from it. Both run on the scheduler set by subscribeOn.
              Observable.just(holderConfig)
                .subscribeOn(holder.activity.schedulers.background())
                .map(VideoMapper(holder, video))
                .map(ValueExtractor)
            }
          }
        } else {
          Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 105)))
        }
      }
      TextDecoder.decode(byteArrayOf(), 167) -> {
        if (ContentSwitch.isDisabled()) {
          Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 74)))
        } else {
          // The Observable from FragmentLoader is awaited the same way as the video path.
          FragmentLoader(config, activity, true, false).load()
        }
      }
      else -> Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 154)))
    }

    return try {
      // Only the first emission is used. A stream that completes empty gives null, which is
      // reported as code 1 rather than thrown.
      val fragment = observable.awaitFirstOrNull()
      if (fragment != null) {
        Result2(0, TextDecoder.decode(byteArrayOf(), 250), fragment)
      } else {
        val bytes = byteArrayOf(76, 54, 85, 70, 55, 86, 68, 116, 67, 75, 119, 100, 57, 85, 72, 107, 10)
        Result2(1, TextDecoder.decode(bytes, 202))
      }
    } catch (e: Throwable) {
      e.printStackTrace()
      Result2(1, StringDecoder.decode(byteArrayOf(), 158))
    }
  }
}
