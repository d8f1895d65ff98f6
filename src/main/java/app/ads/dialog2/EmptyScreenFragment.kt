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
import app.arch.observer.SimpleLifecycleObserver
import app.base.BindingFragment
import app.base.common.net.request.RequestBinder
import app.base.common.net.request.StringRequest
import app.guard.strings.codec.xor.StringCipher
import app.kit.android.arch.lifecycle.ext.addLifecycleObserver
import app.net.util.EventDispatcher
import app.clock.ClockWidget
import app.chapter.pager.FeedLayoutIds
import app.screen.core.ui.feed.databinding.EmptyScreenBinding
import com.tz.gg.zz.lock.v.popup.EasyPopup
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o0Oo00oO.OooO0oo

class EmptyScreenFragment : BindingFragment() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }

    override fun initLayout() {
        // 加载动画
        RequestBinder(
            StringRequest(
                run {
                    val bytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 118).toByte()
                    String(bytes, Charsets.UTF_8)
                }, "", null, 4
            )
        ).bindLifecycle(bindUntilDestroy())
            .OooO0oo {
                getBinding<EmptyScreenBinding>().animationView.setComposition(it)
            }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<EmptyScreenBinding>(inflater, FeedLayoutIds.ec__layout_empty_screen, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.instance.dispatch(run {
            val bytes = byteArrayOf()
            for (i in 15 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 114).toByte()
            String(bytes, Charsets.UTF_8)
        })

        // 菜单
        getBinding<EmptyScreenBinding>().run {
            imageView.post {
                run {
                    if (imageView != null && context != null) {
                        val popup = EasyPopup().apply {
                            o0o00oO = false
                            OooO0oo = requireContext()
                            oOOoOOO = null
                            ooOo0ooO = FeedLayoutIds.cs__popupwindow_settings
                            OooOoo_3 = true
                            oOooOoo0 = PopupCardScreenListener(this@EmptyScreenFragment)
                            o000o0O = DismissReportListener(imageView)
                            o0oo0Oo()
                        }
                        imageView.setOnClickListener(PopupToggleListener(popup, imageView))
                    }
                }
            }
        }

        getBinding<EmptyScreenBinding>().viewModel = viewModel

        StatusCenter.status.observe(viewLifecycleOwner, ProgressObserver(this))

        val shimmerAnimator = ShimmerAnimator().apply { duration = 2800L }
        viewLifecycleOwner.lifecycle.addLifecycleObserver(object : SimpleLifecycleObserver {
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
                for (i in 11 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 44).toByte()
                String(bytes, Charsets.UTF_8)
            },
            HostFactory.of(getBinding<EmptyScreenBinding>().containerView),
            this,
            ContentAdViewHolder(),
            callback = StateEventConsumer(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding<EmptyScreenBinding>().messageView.text = o0oo0Oo.oO0O00O(byteArrayOf(), 200)
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 121)
        }
    }
}
