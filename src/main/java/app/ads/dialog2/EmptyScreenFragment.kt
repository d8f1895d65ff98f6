/*
 * Builds an empty-screen fragment on data binding and fills it from several sources. It loads an
 * animation through a request and puts a settings popup on the image view. It also shows a shimmer
 * on the message text and loads an ad into the container view. The view model comes from the
 * activity, so other fragments of the same activity share the same ClockWidget instance. Work is
 * tied either to the view lifecycle or to `bindUntilDestroy`, so observers and subscriptions stop
 * when the view or fragment ends.
 */
package app.ads.dialog2

import OooOoo.ooO0OO0O.o0oo0Oo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ads.common.status.StatusCenter
import ad.splash.wrapper.AdLoader
import ui.host.impl.HostFactory
import app.ui.shimmer.ShimmerAnimator
import androidx.lifecycle.DefaultLifecycleObserver as SimpleLifecycleObserver
import app.base.BindingFragment
import app.base.common.net.request.RequestBinder
import app.base.common.net.request.StringRequest
import app.util.text.TextHelper as StringCipher
import app.net.util.EventDispatcher
import app.clock.ClockWidget
import app.ad.dialog.R.layout as FeedLayoutIds
import app.screen.core.ui.feed.databinding.EmptyScreenBinding
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxjava3.kotlin.subscribeBy

class EmptyScreenFragment : BindingFragment<ViewDataBinding>() {

    /**
     * Created on first access, in `onActivityCreated`, where an activity is sure to be attached;
     * `requireActivity` throws if none is.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }

    /**
     * Each item the request emits becomes the animation's composition; the binding to
     * `bindUntilDestroy` ends the subscription when the fragment is destroyed.
     */
    override fun initLayout() {
        // 加载动画
        RequestBinder(
            StringRequest(
                run {
                    val bytes = byteArrayOf()
                    app.util.text.TextHelper.decode(bytes, 118)
                }, "", null, 4
            )
        ).bindLifecycle(bindUntilDestroy())
            .subscribeBy {
                getBinding<EmptyScreenBinding>().animationView.setComposition(it)
            }
    }

    override fun inflateBinding(inflater: LayoutInflater?, group: ViewGroup?): ViewDataBinding {
        // `attachToParent` is false because the fragment system adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate<EmptyScreenBinding>(inflater, FeedLayoutIds.ec__layout_empty_screen, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.instance.dispatch(run {
            val bytes = byteArrayOf()
            app.util.text.TextHelper.decode(bytes, 114)
        })

        // 菜单
        getBinding<EmptyScreenBinding>().run {
            // Posting waits until the image view is attached, so the popup is anchored to a
            // laid-out view. The context check matters because the fragment may detach before the
            // runnable runs, and `requireContext` would then throw.
            imageView.post {
                run {
                    if (imageView != null && context != null) {
                        val popup = EasyPopup().apply {
                            setFocusable(false)
                            setContext(requireContext())
                            setAnchor(null)
                            setLayoutRes(FeedLayoutIds.cs__popupwindow_settings)
                            setOutsideTouchable(true)
                            setContentListener(PopupCardScreenListener(this@EmptyScreenFragment))
                            setDismissListener(DismissReportListener(imageView))
                            // This calls EasyPopup's own no-argument `apply`, not Kotlin's scope
                            // function, which needs a block. It comes after all the setters.
                            this.apply()
                        }
                        imageView.setOnClickListener(PopupToggleListener(popup, imageView))
                    }
                }
            }
        }

        getBinding<EmptyScreenBinding>().viewModel = viewModel

        // Using `viewLifecycleOwner` removes the observer when the view is destroyed, even if the
        // fragment lives on.
        StatusCenter.status.observe(viewLifecycleOwner, ProgressObserver(this))

        val shimmerAnimator = ShimmerAnimator().apply { duration = 2800L }
        // The shimmer restarts on every view `onStart` and is cancelled on destroy; `animator` may
        // be null, hence the safe call.
        viewLifecycleOwner.lifecycle.addObserver(object : SimpleLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                shimmerAnimator.start(getBinding<EmptyScreenBinding>().messageView)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                shimmerAnimator.animator?.cancel()
            }
        })

        AdLoader.getInstance().loadAdWithSize(
            run {
                val bytes = byteArrayOf()
                app.util.text.TextHelper.decode(bytes, 44)
            },
            HostFactory.of(getBinding<EmptyScreenBinding>().containerView),
            this,
            ContentAdViewHolder(),
            consumer = StateEventConsumer(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before `onActivityCreated`, so the message text is set before the shimmer
        // first starts.
        getBinding<EmptyScreenBinding>().messageView.text = o0oo0Oo.oO0O00O(byteArrayOf(), 200)
    }

    companion object {
        /**
         * Runs once, when the class is first initialised; the decoded result is discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 121)
        }
    }
}
