package app.feed.callback

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.net.util.AppBootstrap
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation

/** Helpers for activities and the app's log switch. */
object ActivityUtils {
    /** The activity that [context] is, or wraps; null if none. */
    @JvmStatic
    fun findActivity(context: android.content.Context?): androidx.fragment.app.FragmentActivity? = when (context) {
        is androidx.fragment.app.FragmentActivity -> context
        is android.content.ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /** Shows [view] when [visible], else hides it (GONE). */
    @JvmStatic
    fun setVisible(view: android.view.View, visible: Boolean) {
        view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** [text] encoded as a URL query value. */
    @JvmStatic
    fun encode(text: String): String = java.net.URLEncoder.encode(text, "UTF-8")

    @JvmStatic
    fun optString(json: org.json.JSONObject, key: String, defaultValue: String): String = json.optString(key, defaultValue)

    @JvmStatic
    fun optInt(json: org.json.JSONObject, key: String, defaultValue: Int): Int = json.optInt(key, defaultValue)

    /** Whether logging is on (the app's logging switch; [level] is the caller's log level). */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = AppBootstrap.isLoggingEnabled()

    /** Adds [step] to [runner] for [fragment]'s page; the step resumes with whether it succeeded. */
    @JvmStatic
    fun addStep(fragment: Fragment, runner: StepRunner, step: (Continuation<Boolean>) -> Unit) {
        runner.addStep(step)
    }

    /** Shows [item]'s weather icon (its weatherIcon drawable; none when 0) in [view]. */
    @JvmStatic
    fun setWeatherIcon(view: android.widget.ImageView, item: app.weather.display.WeatherDisplayWrap) {
        view.setImageResource(item.weatherIcon)
    }

    /** Shows [day]'s day weather icon ([isDay]) or its night one in [view], by the weather's name. */
    @JvmStatic
    fun loadIcon(view: android.widget.ImageView, day: app.weather.display.DayForecast, isDay: Boolean) {
        view.contentDescription = if (isDay) day.dayWeather else day.nightWeather
        view.setImageResource(if (isDay) app.R.drawable.weather_icon_day else app.R.drawable.weather_icon_night)
    }

    /** Shows [text] as a short toast from [fragment]'s page. */
    @JvmStatic
    fun toastTip(fragment: Fragment, text: String) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
    /** Reports the event [event] from [fragment]'s page through the app's event tracker. */
    @JvmStatic
    fun report(fragment: Fragment, event: String) {
        app.analytics.event.EventTracker.reportSimple(event)
    }

    /** Runs tasks for [fragment]'s page on the main thread, after the current step (the chapter pager's tab setup). */
    @JvmStatic
    fun ofFragment(fragment: Fragment): java.util.concurrent.Executor =
        java.util.concurrent.Executor { task -> android.os.Handler(android.os.Looper.getMainLooper()).post(task) }

    /** A response's status (ConvertedCallback), as ReportHelper.parseResult reads it. */
    @JvmStatic
    fun parseResponse(json: org.json.JSONObject): app.feed.sdk.core.net.model.ParsedApiResult =
        app.feed.sdk.core.net.api.ReportHelper.parseResult(json)

    /** Takes [view] out of its parent, if it has one (the native ad views' destroy). */
    @JvmStatic
    fun removeFromParent(view: android.view.View) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
    }

    /** [dp] in pixels on [context]'s screen (the mix banner's sizes). */
    @JvmStatic
    fun dp2px(context: android.content.Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: android.content.Context, dp: Int): Int = dp2px(context, dp)

    /** The status bar's height on [context]'s screen (the native splash's top row goes below it). */
    @JvmStatic
    fun getStatusBarHeight(context: android.content.Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
