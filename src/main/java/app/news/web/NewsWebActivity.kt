/*
 * Shows a web page in a WebView-based activity that is started through the companion's
 * startActivity, which puts two string extras into the Intent and stores a completion callback in
 * a static field. onCreate reads the extras back and finishes at once if the title extra is empty.
 * Otherwise it configures the WebView, hands it to WebViewModel to load and requests an ad into
 * the ad container. Observers then let the view model's LiveData drive the title, loading,
 * progress and empty-state views. onDestroy tears the WebView down, then invokes the stored
 * callback with true and clears it.
 */
package app.news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.feed.link.Callback2
import app.logging.Logger
import app.navigation.FragmentRegistry
import app.news.R
import app.news.ad.template.holder.MediaSimpleViewHolder
import app.news.core.ui.databinding.WebBinding
import app.news.web2.CloseClickListener
import app.news.web2.EmptyStateObserver
import core.news.reader.page.ui.web.DownloadTask
import app.news.web2.LoadingObserver
import app.news.web2.NoOpConsumer
import app.news.web2.PageWebViewClient
import app.news.web2.ProgressChromeClient
import app.news.web2.ProgressObserver
import app.news.web2.ReloadClickListener
import app.news.web2.TitleObserver
import app.news.web2.WebReloadListener
import app.news.web2.WebViewModel
import ad.splash.wrapper.AdLoader
import androidx.appcompat.app.AppCompatActivity
import ui.host.impl.HostFactory

class NewsWebActivity : AppCompatActivity() {

    companion object Launcher {
        /**
         * A single static slot, so a second startActivity call replaces the earlier callback, and
         * whichever instance is destroyed first invokes and clears it.
         */
        private var finishCallback: Callback2<Boolean>? = null

        // Decoded at class load; the results are not used
        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 221)
            app.util.text.TextHelper.decode(byteArrayOf(), 144)
            app.util.text.TextHelper.decode(byteArrayOf(), 157)
        }

        fun startActivity(context: Context, url: String, title: String, callback: Callback2<Boolean>) {
            val intent = Intent(context, NewsWebActivity::class.java)
            // A non-Activity context such as the application context has no task to launch into,
            // so FLAG_ACTIVITY_NEW_TASK is added for startActivity to work from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(app.util.text.TextHelper.decode(byteArrayOf(), 128), url)
            intent.putExtra(app.util.text.TextHelper.decode(byteArrayOf(), 164), title)
            // Stored before launching so it is already in place by the time the new instance can
            // reach onDestroy.
            finishCallback = callback
            context.startActivity(intent)
        }
    }

    lateinit var binding: WebBinding

    @JvmField var url = ""
    @JvmField var title = ""

    val viewModel: WebViewModel by lazy {
        ViewModelProvider(this).get(WebViewModel::class.java)
    }

    /**
     * Steps back one page of WebView history per call and finishes only when no history remains.
     */
    fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with a null parent and attachToRoot false, then set as the content view;
        // lifecycleOwner lets LiveData bound in the layout follow this activity's lifecycle.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.news_activity_nd,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // A transparent status bar combined with the fullscreen layout flags lets content draw
        // behind the status bar.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // On P and later, content may extend into the short-edge display cutout.
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This assignment replaces the flags set above, leaving the light status bar (dark
            // icons) and fullscreen layout flags; LAYOUT_STABLE is not kept.
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // setShowWhenLocked exists only from O_MR1, while the window flag below is added on
            // every version.
            setShowWhenLocked(true)
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)

        val extras = intent
        // Missing extras become empty strings through orEmpty, so url and title are never null.
        url = extras?.getStringExtra(app.util.text.TextHelper.decode(byteArrayOf(), 251)).orEmpty()
        title = extras?.getStringExtra(app.util.text.TextHelper.decode(byteArrayOf(), 221)).orEmpty()
        Logger.TAG.debug(
            app.util.text.TextHelper.decode(byteArrayOf(), 159),
            app.util.text.TextHelper.decode(byteArrayOf(), 123) + url + app.util.text.TextHelper.decode(byteArrayOf(), 39) + title
        )

        // On this early-finish path the WebView is not configured and no ad is requested, but the
        // listeners and observers below are still registered.
        if (title.isNullOrEmpty()) {
            Logger.TAG.error(
                app.util.text.TextHelper.decode(byteArrayOf(), 155),
                app.util.text.TextHelper.decode(byteArrayOf(), 155)
            )
            finish()
        } else {
            binding.title.text = url

            // WebView settings for the article page
            val webView = binding.webView
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(false)
            // LOAD_NO_CACHE sends each load to the network rather than the HTTP cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.allowFileAccess = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = app.util.text.TextHelper.decode(byteArrayOf(), 44)
            settings.domStorageEnabled = true
            webView.settings.blockNetworkImage = false
            // Compatibility mode lets the WebView decide which insecure subresources may load on a
            // secure page.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Both clients receive the view model, so page and progress events reach its LiveData,
            // which the observers below render.
            binding.webView.webViewClient = PageWebViewClient(viewModel)
            binding.webView.webChromeClient = ProgressChromeClient(viewModel)

            viewModel.loadUrl(
                binding.webView,
                title
            )

            // Reached only on the success path; the ad is rendered into adContainer through the
            // host wrapper and MediaSimpleViewHolder.
            AdLoader.getInstance().loadAdWithSize(
                app.util.text.TextHelper.decode(byteArrayOf(), 142),
                HostFactory.of(binding.adContainer),
                this,
                MediaSimpleViewHolder(),
                360,
                0,
                NoOpConsumer.INSTANCE
            )
        }

        // The empty state starts hidden, and EmptyStateObserver toggles it from errorVisible.
        binding.emptyState.container.visibility = View.GONE

        binding.reloadButton.setOnClickListener(ReloadClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.emptyState.container.setOnClickListener(WebReloadListener(this))

        // This activity is the lifecycle owner, so DownloadTask stops receiving updates once the
        // activity is destroyed.
        FragmentRegistry.getInstance().listeners.observe(
            this,
            DownloadTask(this)
        )
        viewModel.title.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, LoadingObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.errorVisible.observe(this, EmptyStateObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers the case where onCreate failed before binding was assigned.
        if (this::binding.isInitialized) {
            binding.unbind()
            // The WebView is detached from its parent before destroy() is called.
            val parent = binding.webView.parent as? ViewGroup
            parent?.removeView(binding.webView)
            binding.webView.destroy()
            binding.lifecycleOwner = null
        }
        // Runs on every destroy, the early-finish path included, and always passes true.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause so the WebView suspends its processing along with the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume so the WebView restarts processing that was paused in onPause.
        binding.webView.onResume()
    }
}
