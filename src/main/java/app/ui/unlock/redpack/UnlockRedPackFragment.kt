/*
 * Shows the red-pack unlock page. Once the view exists it loads one ad into the red-pack container
 * under pageId and another into the slot container under slotId, both tied to the view lifecycle.
 * The creator must set the ids and callbacks before the view is created. The close button sends
 * CLOSE to statusListener and then finishes the host activity.
 */
package app.ui.unlock.redpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ad.render.AdRenderConfig
import ad.splash.wrapper.AdLoader
import ui.host.impl.HostFactory.of
import app.base.BindingFragment
import app.ad.dialog.R.layout as FeedLayoutIds
import app.chapter.pager.databinding.UnlockRedPackPlusBinding
import app.feed.link.Callback2
import app.network.setDebouncedClickListener
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 解锁红包页
 */
internal class UnlockRedPackFragment : BindingFragment<UnlockRedPackPlusBinding>() {
    /**
     * pageId and slotId are read only in onViewCreated, so changing them afterwards does not
     * affect ads already requested.
     */
    var pageId = ""
    var slotId = ""
    /**
     * Both defaults are no-op consumers, so an unconfigured fragment ignores every status.
     */
    var statusListener: Callback2<AdStatus> = IgnoreStatusConsumer
    var eventReporter: Callback2<AdStatus> = NullStatusConsumer

    /**
     * 默认不处理任何状态
     */
    private object NullStatusConsumer : Callback2<AdStatus> {
        override fun accept(t: AdStatus) {
        }
    }

    /**
     * 默认不处理任何状态
     */
    private object IgnoreStatusConsumer : Callback2<AdStatus> {
        override fun accept(t: AdStatus) {
        }
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater?, parent: ViewGroup?): UnlockRedPackPlusBinding {
        return DataBindingUtil.inflate(
            inflater,
            FeedLayoutIds.ul__layout_unlock_red_pack_plus,
            parent,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader
            .getInstance()
            .loadAdIntoHost(
                pageId,
                of(binding.redPackAdContainer),
                viewLifecycleOwner,
                AdRenderConfig(),
                callback = ProxyStatusConsumer(this)
            )
        AdLoader
            .getInstance()
            .loadAdIntoHost(slotId, of(binding.slotAdContainer), viewLifecycleOwner, callback = FragmentStatusConsumer(this))
        // 关闭按钮：通知广告关闭并结束页面
        binding.closeImage.setDebouncedClickListener {
            // Sends CLOSE before finishing, while the fragment still has its activity.
            statusListener.accept(AdStatus.CLOSE)
            finishActivity()
        }
    }

    companion object {
        private fun UnlockRedPackFragment.finishActivity() {
            // Does nothing if the fragment is already detached and activity is null.
            activity?.finish()
        }
    }
}
