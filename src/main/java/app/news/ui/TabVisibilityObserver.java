/*
 * Reacts to a Boolean readiness signal for a NewsFragment host. On true it hides the loading bar
 * and builds a DPSdk widget from the view model's parameters: a single-tab widget for page index
 * 1, a tabbed widget otherwise. It then places the widget's fragment in container_layout through
 * the host's child fragment manager. On false it asks DpInitHelper to initialize with the host's
 * context.
 */
package app.news.ui;

import android.view.View;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.file.util.FragmentUtils;
import app.news.R;
import app.news.core.ui.databinding.LoadingLayoutBinding;
import app.ads.init.DpInitHelper;

import kotlin.jvm.internal.Intrinsics;

/* Shows the news widget once the SDK is ready, otherwise starts its initialization. */
public final class TabVisibilityObserver implements Observer {
    /**
     * The news fragment supplying the binding, view model, page index, context and child fragment
     * manager; it is assigned once.
     */
    public final NewsFragment host;

    public TabVisibilityObserver(NewsFragment newsFragment) {
        this.host = newsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsFragment newsFragment = this.host;
        Boolean bool = (Boolean) obj;
        NewsFragment.Companion companion = NewsFragment.Companion;
        Intrinsics.checkNotNullParameter(newsFragment, app.util.text.TextHelper.decode(new byte[]{}, 128));
        Intrinsics.checkNotNullExpressionValue(bool, app.util.text.TextHelper.decode(new byte[]{}, 31));
        // The not-null check just above runs first, so a null value fails there instead of at
        // unboxing.
        if (bool.booleanValue()) {
            ((LoadingLayoutBinding) newsFragment.getBinding()).loadingPb.setVisibility(View.GONE);
            NewsViewModel newsViewModel = (NewsViewModel) newsFragment.getViewModel();
            int position = newsFragment.getPageIndex();
            Objects.requireNonNull(newsViewModel);
            IDPWidget widget;
            // Page index 1 yields the one-tab widget; any other index, such as 0 or 2, yields the
            // tabbed widget. Both use the same createParams result.
            if (position == 1) {
                widget = DPSdk.factory().createNewsOneTab(newsViewModel.createParams());
                Intrinsics.checkNotNullExpressionValue(widget, app.util.text.TextHelper.decode(new byte[]{}, 117));
            } else {
                widget = DPSdk.factory().createNewsTabs(newsViewModel.createParams());
                Intrinsics.checkNotNullExpressionValue(widget, app.util.text.TextHelper.decode(new byte[]{}, 161));
            }
            // Only the widget's fragment is attached; the widget object itself is not kept after
            // this method.
            Fragment fragment = widget.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, app.util.text.TextHelper.decode(new byte[]{}, 128));
            FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
            FragmentManager childFragmentManager = newsFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, app.util.text.TextHelper.decode(new byte[]{}, 119));
            fragmentUtils.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
            // Returning here keeps a ready SDK from being initialized again.
            return;
        }
        DpInitHelper dpInitHelper = DpInitHelper.INSTANCE;
        // requireContext throws when the host is not attached, so this branch needs an attached
        // fragment.
        Context requireContext = newsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, app.util.text.TextHelper.decode(new byte[]{}, 229));
        // Each false value triggers another init call with the host's context.
        DpInitHelper.INSTANCE.init(requireContext);
    }
}
