/*
 * Registers a Baidu CPU content item's views for interaction once a transition holder with its
 * shared and target views arrives. The status callback it attaches is built from the shared view's
 * context, the transition name and the share data given at construction.
 */
package ads.cpu.feed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.share.model.ShareData;
import app.share.model.TransitionHolder;
import app.feed.link.Callback2;

public final class CpuDataConsumer implements Callback2<TransitionHolder> {
    public final IBasicCPUData cpuData;
    public final ShareData listener;

    public CpuDataConsumer(IBasicCPUData cpuData, ShareData shareData) {
        this.cpuData = cpuData;
        this.listener = shareData;
    }

    @Override
    public final void accept(TransitionHolder obj) {
        IBasicCPUData cpuData = this.cpuData;
        ShareData listener = this.listener;
        TransitionHolder transitionHolder = obj;
        View sharedView = transitionHolder.getMSharedView();
        List<View> sharedViews = transitionHolder.getMSharedViews();
        List<View> targetViews = transitionHolder.getMTargetViews();
        // The context is taken from the shared view, so the holder's shared view must not be null.
        Context context = sharedView.getContext();
        cpuData.registerViewForInteraction(sharedView, sharedViews, targetViews, new CpuAdLoader.CpuNativeStatusCallback(context, transitionHolder.getMTransitionName(), listener));
    }
}
