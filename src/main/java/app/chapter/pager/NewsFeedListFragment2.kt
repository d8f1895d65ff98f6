/*
 * Fragment showing CatalogItem pages in a ViewPager2 under a TabLayout. On resume it either starts
 * a load from dataSource or attaches or refreshes the pager adapter. A load runs only when no
 * earlier load is still active and the tab layout has no tabs yet. Results go to TabListConsumer
 * and errors to FeedErrorConsumer, and both are handed this fragment. createPagerAdapter yields an
 * adapter only once pages holds a list, and the LoadingCallback methods show and hide the loading
 * view.
 */
package app.chapter.pager

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import java.util.concurrent.atomic.AtomicReference

import app.base.ui.kit.core.fragment.ActivityProvider
import app.base.BindingFragment
import app.base.ui.kit.core.graphics.drawable.GravityDrawable
import app.base.ui.kit.core.loading.callback.LoadingCallback
import app.news.feed.chapter.pager.databinding.NfLayoutTabNewsFeedListBinding
import app.news.feed.chapter.trace.LoadTracer
import app.ads.config2.AdConfig
import app.textscale.TextScaler
import app.R
import feed.AdConfigDefaults
import feed.FeedPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import source.FeedDataSource

class NewsFeedListFragment2 : BindingFragment<NfLayoutTabNewsFeedListBinding>(), LoadingCallback {


  var tabsEnabled: Boolean = false
  var adapterConfig: AdConfig = AdConfigDefaults.DEFAULT

  var hideLoadingOnInit: Boolean = true
  /**
   * Holds null until a list is stored, and createPagerAdapter returns null while it does.
   */
  val pages: AtomicReference<List<CatalogItem>> = AtomicReference<List<CatalogItem>>()
  var dataSource: FeedDataSource? = null
  var presenter: FeedPresenter? = null

  var items: List<CatalogItem>? = null

  var loadDisposable: Disposable? = null

  init {
    // The scaler itself is not kept; only its listener is set.
    TextScaler().listener = object : TextScaler.ScaleListener {
      // Starts at 1.0, so onScaleChanged does nothing until onTextScaled reports a larger scale
      // such as 1.3.
      var scale = 1.0f

      override fun onScaleChanged() {
        if (scale > 1.0f) {
          val tabLayout: TabLayout = binding.tabLayout
          // tabLayout.o0Ooooo0 = scale: a TabLayout member under a mangled name, not mapped (no evidence which)
        }
      }

      override fun onTextScaled(view: TextView, scale: Float) {
        this.scale = scale
      }
    }
  }

  override fun inflateBinding(inflater: LayoutInflater?, group: ViewGroup?): NfLayoutTabNewsFeedListBinding {
    return DataBindingUtil.inflate<NfLayoutTabNewsFeedListBinding>(
        inflater, R.layout.nf__layout_tab_news_feed_list, group, false, null
    )
  }

  fun createPagerAdapter(): ChapterPagerAdapter? {
    // A null result passed to setAdapter leaves the pager without an adapter.
    return if (pages.get() == null) null else ChapterPagerAdapter(
        childFragmentManager,
        lifecycle,
        pages.get(),
        ActivityProvider(lazy { requireActivity() }),
        adapterConfig,
        tabsEnabled
    )
  }

  override fun initLayout() {
    // The header is hidden only when this flag is false.
    if (!hideLoadingOnInit) {
      val view: View = binding.headerView
      view.setVisibility(View.GONE)
    }
    val tabLayout: View = binding.tabLayout
    val background: Drawable? = tabLayout.getBackground()
    var gravityDrawable: GravityDrawable
    // An existing GravityDrawable is reused so that repeated calls do not nest wrappers. A missing
    // background becomes a transparent ColorDrawable so the wrapper has something to draw.
    if (background is GravityDrawable) {
      gravityDrawable = background as GravityDrawable
    } else {
      gravityDrawable = GravityDrawable(background ?: ColorDrawable(Color.TRANSPARENT))
      tabLayout.setBackground(gravityDrawable)
    }
    // Gravity is changed, and the drawable redrawn, only when it is not already TOP.
    if (gravityDrawable.gravity != Gravity.TOP) {
      gravityDrawable.gravity = Gravity.TOP
      gravityDrawable.invalidateSelf()
    }
  }

  @SuppressLint("CheckResult")
  override fun onActivityCreated(bundle: Bundle?) {
    super.onActivityCreated(bundle)
    // The trace key ends with this instance's hashCode, so each fragment instance is traced under
    // its own key.
    LoadTracer.instance.begin(app.util.text.TextHelper.decode(byteArrayOf(), 50) + hashCode())
  }

  override fun onDetach() {
    super.onDetach()
    // No binding means no view exists, so there is no pager to clear. Otherwise removing the
    // adapter drops its hold on the child pages.
    if (bindingOrNull == null) return
    binding.viewPager.setAdapter(null)
  }

  override fun onResume() {
    super.onResume()
    val disposable = loadDisposable
    // A running load, or tabs already present, skips the fetch and goes on to the adapter handling
    // below.
    if (disposable == null || disposable.isDisposed) {
      val tabLayout: TabLayout = binding.tabLayout
      if (tabLayout.getTabCount() <= 0) {
        val source = dataSource
        if (source == null) {
          LoadTracer.instance.log(app.util.text.TextHelper.decode(byteArrayOf(), 138))
        } else {
          showLoading()
          // bindUntilDestroy ties the subscription to the fragment's lifetime, and observeOn makes
          // the consumers run on the main thread, where they may touch views.
          loadDisposable = source.fetchLogs().compose(bindUntilDestroy())
              .observeOn(AndroidSchedulers.mainThread())
              // .oooOO0Oo(FeedLoadAction(this)): an Observable member under a mangled name and an action in no file, not mapped
              .subscribe(
                  TabListConsumer<Any>(this),
                  FeedErrorConsumer(this),
                  Functions.EMPTY_ACTION
              )
        }
        // Returning here keeps the pager without an adapter until the load delivers data.
        return
      }
    }
    val viewPager: ViewPager2 = binding.viewPager
    // A missing adapter, for example after onDetach cleared it, is rebuilt. Otherwise only the
    // current page is rebound.
    if (viewPager.getAdapter() == null) {
      viewPager.setAdapter(createPagerAdapter())
    } else {
      viewPager.getAdapter()?.notifyItemChanged(viewPager.getCurrentItem())
    }
  }

  override fun showLoading() {
    val loadingView: View = binding.loadingView
    loadingView.setVisibility(View.VISIBLE)
  }

  override fun onLoadComplete(failed: Boolean, ex: Throwable?) {
    // The view is hidden whether or not the load failed.
    val loadingView: View = binding.loadingView
    loadingView.setVisibility(View.GONE)
  }

  companion object {
    init {
      // The decoded value is discarded.
      val bytes = byteArrayOf()
      // Walking from the end keeps each lower byte unchanged until it is used, so every byte is
      // XORed with its predecessor's original value; for example, [1,2,3] becomes [1,3,1]. Index 0
      // is never changed, and an empty array runs no iterations.
      for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      app.util.text.TextHelper.decode(bytes, 42)
    }
  }
}
