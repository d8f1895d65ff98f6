/*
 * Observes link-resolution results for a NewsDetailFragment and turns each one into the child
 * fragment that the host displays. A successful result with a LinkTarget picks one of three
 * fragments: a NewsFragment for link type 2, the single-news factory for position 1, or a
 * NewsMultiFragment otherwise. The host's position and news id come from its getters. When a
 * fragment is built, it is recorded as the host's pending fragment and placed in container_layout
 * through the host's child fragment manager. A failed result or null data builds nothing.
 */
package app.news.detail;

import android.view.View;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.navigation.HomeTab;
import app.share.model.LinkTarget;
import app.feed.link.Result2;
import app.file.util.FragmentUtils;
import core.news.reader.page.R;
import app.news.core.ui.databinding.ProgressLayoutBinding;
import app.news.multi.NewsMultiFragment;
import app.main.feature.news.detail.tabs.single.SingleNewsFactory;
import app.news.ui.NewsFragment;

import kotlin.jvm.internal.Intrinsics;

/* Shows the tab fragment that matches the resolved link, or the progress bar while none is available. */
public final class TabFragmentObserver implements Observer {
    /**
     * The detail fragment whose position, news id, binding and child fragment manager drive every
     * decision; it is set once in the constructor.
     */
    public final NewsDetailFragment host;

    public TabFragmentObserver(NewsDetailFragment newsDetailFragment) {
        this.host = newsDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsDetailFragment newsDetailFragment = this.host;
        Result2 result2 = (Result2) obj;
        NewsDetailFragment.Companion companion = NewsDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(newsDetailFragment, app.util.text.TextHelper.decode(new byte[]{}, 101));
        Intrinsics.checkNotNullExpressionValue(result2, app.util.text.TextHelper.decode(new byte[]{}, 148));
        // Stays null for a failed result or null data, which makes the method fall through to
        // showing the progress bar.
        Fragment fragment = null;
        if (result2.isSuccess()) {
            LinkTarget linkTarget = (LinkTarget) result2.getData();
            if (linkTarget == null) {
                // Null data is only logged through HomeTab; no fragment is chosen, so the progress
                // bar stays visible.
                HomeTab.INSTANCE.info(app.util.text.TextHelper.decode(new byte[]{}, 5), app.util.text.TextHelper.decode(new byte[]{}, 179), null);
            } else if (linkTarget.detectType() == 2) {
                // The link type is checked before the position, so a type-2 link at position 1
                // still gets a NewsFragment rather than the single-news fragment.
                NewsFragment.Companion companion2 = NewsFragment.Companion;
                int position = newsDetailFragment.getPosition();
                String newsId = newsDetailFragment.getNewsId();
                Intrinsics.checkNotNullParameter(newsId, app.util.text.TextHelper.decode(new byte[]{}, 213));
                Bundle bundle = new Bundle();
                bundle.putInt(app.util.text.TextHelper.decode(new byte[]{}, 13), position);
                bundle.putString(app.util.text.TextHelper.decode(new byte[]{}, 226), newsId);
                NewsFragment newsFragment = new NewsFragment();
                newsFragment.setArguments(bundle);
                fragment = newsFragment;
            } else if (newsDetailFragment.getPosition() == 1) {
                // Reached only when the type is not 2 and the position is 1; the factory receives
                // null rather than a bundle.
                fragment = SingleNewsFactory.Companion.create(null);
            } else {
                // Every other position, for example 0 or 3, gets the multi-news fragment with the
                // same position and news-id arguments as the NewsFragment branch.
                NewsMultiFragment.Companion companion3 = NewsMultiFragment.Companion;
                int position2 = newsDetailFragment.getPosition();
                String newsId2 = newsDetailFragment.getNewsId();
                Intrinsics.checkNotNullParameter(newsId2, app.util.text.TextHelper.decode(new byte[]{}, 24));
                Bundle bundle2 = new Bundle();
                bundle2.putInt(app.util.text.TextHelper.decode(new byte[]{}, 84), position2);
                bundle2.putString(app.util.text.TextHelper.decode(new byte[]{}, 5), newsId2);
                NewsMultiFragment newsMultiFragment = new NewsMultiFragment();
                newsMultiFragment.setArguments(bundle2);
                fragment = newsMultiFragment;
            }
        }
        if (fragment != null) {
            // The previous pending fragment is removed before the new one is recorded, so the host
            // tracks only the latest choice.
            newsDetailFragment.removePendingFragment();
            newsDetailFragment.setPendingFragment(fragment);
            ((ProgressLayoutBinding) newsDetailFragment.getBinding()).progressBar.setVisibility(View.GONE);
            FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
            FragmentManager childFragmentManager = newsDetailFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, app.util.text.TextHelper.decode(new byte[]{}, 195));
            // Hiding the progress bar first means a successful result never shows both the spinner
            // and the content.
            fragmentUtils.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
            return;
        }
        ((ProgressLayoutBinding) newsDetailFragment.getBinding()).progressBar.setVisibility(View.VISIBLE);
    }
}
