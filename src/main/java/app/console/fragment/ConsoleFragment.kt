/*
 * Builds a debug console screen that has a checkbox backed by a stored preference and a list of
 * items showing live values. onCreateView inflates the binding and links the checkbox to the
 * preference, while loadItems creates three item renderers. Each renderer's loadSummary reads the
 * current session and its bizConfig and passes both to render. The list comes from the binding, so
 * it is only reachable after onCreateView has run.
 */
package app.console.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.core.debug.databinding.ConsoleFragmentBinding
import app.net.util.AppProxy
import app.config.online.AppConfig
import app.ads.config2.RemoteConfig2
import app.config.online.SessionManager
import app.proxy.abmatch.ProxyConstants
import app.online.time.LazyOnlineTime
import app.base.core.common.data.prefs.SpUtils as AppPrefs
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment : AbstractConsoleFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleFragmentBinding

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleFragmentBinding.inflate(inflater, container, false)
        // The stored flag is applied before the listener is attached, so setting the starting
        // state does not write the same value back to preferences.
        binding.checkbox.isChecked =
            AppPrefs.getBoolean(ProxyConstants.cacheKey, false)
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            AppPrefs.putBoolean(ProxyConstants.cacheKey, isChecked)
        }
        return binding
    }

    class CountItem : TextItemRenderer(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 29)) {

        override suspend fun render(config: AppConfig, appConfig2: RemoteConfig2): CharSequence {
            // Shows the proxy state as the text "true" or "false".
            return AppProxy.isEnabled().toString()
        }
    }

    class ValueItem : TextItemRenderer(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 144)) {

        override suspend fun render(config: AppConfig, appConfig2: RemoteConfig2): CharSequence {
            return appConfig2.getValue() + ""
        }
    }

    class DateItem : TextItemRenderer(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 161)) {

        override suspend fun render(config: AppConfig, appConfig2: RemoteConfig2): CharSequence {
            // Date(long) takes epoch milliseconds, so onlineTime is read as a timestamp.
            val elapsedTime = LazyOnlineTime.onlineTime
            // SimpleDateFormat uses the device's default locale and time zone.
            val formatted = SimpleDateFormat(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 158)
            ).format(Date(elapsedTime))
            return formatted
        }
    }

    override suspend fun loadItems(): ArrayList<AbstractConsoleFragment.ConsoleItem> {
        val items = ArrayList<AbstractConsoleFragment.ConsoleItem>(2)
        addItem(items, CountItem())
        addItem(items, ValueItem())
        addItem(items, DateItem())
        return items
    }

    abstract class TextItemRenderer(title: CharSequence) :
        ItemRenderer<RemoteConfig2>(title)

    abstract class ItemRenderer<F>(title: CharSequence) : AbstractConsoleFragment.CheckableConsoleItem(title) {

        // Falls back to a placeholder when there is no session or no config for it
        override suspend fun loadSummary(): CharSequence {
            return SessionManager.getSession()?.let { config ->
                config.bizConfig?.let {
                    // F is erased at runtime, so this cast checks nothing, and bizConfig reaches
                    // render unchanged.
                    @Suppress("UNCHECKED_CAST")
                    render(config, it as F)
                } ?: OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 109)
            } ?: ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 178)
        }

        abstract suspend fun render(config: AppConfig, appConfig2: F): CharSequence
    }

    override val recyclerView: RecyclerView get() {
        // The base class gets the list from the binding, so it needs onCreateView to have run
        // first.
        return binding.list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
