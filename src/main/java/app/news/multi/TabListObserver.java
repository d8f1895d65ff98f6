/*
 * Turns each tab-list result delivered to the news fragment into pager pages and styled tab
 * headers. The progress bar is hidden first in every case. A successful, non-empty list replaces
 * the pager adapter's items and attaches that adapter to the pager on first use. It then builds a
 * custom view for every tab. Empty data or a failure leaves the existing pages alone and shows the
 * header only when the adapter has no items. A failure also shows a short toast.
 */
package app.news.multi;

import android.util.TypedValue;
import android.view.View;
import OooOoo.ooO0OO0O.o0oo0Oo;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.List;

import app.feed.link.Result2;
import app.share.model.KeyValue;
import app.news.impl.page.R;
import app.news.core.ui.databinding.TabLayoutBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment fragment;

    public TabListObserver(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        // The observed value is cast straight to Result2, so any other type posted here fails with
        // ClassCastException.
        Result2 result2 = (Result2) value;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsMultiFragment, app.util.text.TextHelper.decode(new byte[]{}, 122));
        Intrinsics.checkNotNullExpressionValue(result2, app.util.text.TextHelper.decode(new byte[]{}, 73));
        ((TabLayoutBindingBase) newsMultiFragment.getBinding()).progressBar.setVisibility(View.GONE);
        if (result2.isSuccess()) {
            List list = (List) result2.getData();
            // Null and empty data are handled the same way, and the pages already shown stay
            // unchanged.
            if (list == null || list.isEmpty()) {
                List items = newsMultiFragment.getPagerAdapter().getItems();
                // The header appears only when the adapter holds no items. If earlier pages exist,
                // they stay on screen and the header stays hidden.
                if (items == null || items.isEmpty()) {
                    ((TabLayoutBindingBase) newsMultiFragment.getBinding()).header.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else if (((TabLayoutBindingBase) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                ((TabLayoutBindingBase) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getPagerAdapter());
            }
            NewsMultiFragment.NewsPagerAdapter pagerAdapter = newsMultiFragment.getPagerAdapter();
            pagerAdapter.setItems(list);
            pagerAdapter.notifyDataSetChanged();
            // Each tab at index i takes the adapter item at the same index, so the layout is
            // expected to hold no more tabs than there are items. With 3 tabs, the loop visits 0,
            // 1 and 2 and stops when i2 reaches 3.
            int tabCount = ((TabLayoutBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabCount();
            // This guard keeps the do-while loop from running at all when the layout has zero
            // tabs.
            if (tabCount > 0) {
                int i = 0;
                do {
                    int i2 = i + 1;
                    TabLayout.Tab tab = ((TabLayoutBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                    if (tab != null) {
                        KeyValue keyValue;
                        List<KeyValue> list2 = newsMultiFragment.getPagerAdapter().getItems();
                        if (list2 == null) {
                            keyValue = null;
                        } else {
                            keyValue = list2.get(i);
                        }
                        if (keyValue != null) {
                            tab.setText(keyValue.getKey());
                            Context requireContext = newsMultiFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, app.util.text.TextHelper.decode(new byte[]{}, 202));
                            Intrinsics.checkNotNullParameter(requireContext, app.util.text.TextHelper.decode(new byte[]{}, 216));
                            Intrinsics.checkNotNullParameter(keyValue, app.util.text.TextHelper.decode(new byte[]{}, 209));
                            NewsTabView newsTabView = new NewsTabView(requireContext, null, 0, 6);
                            newsTabView.setText(keyValue.getKey());
                            NewsTabView.TextSizeHelper textSizeHelper = newsTabView.textSizeHelper;
                            // The base size is 18 sp, and the size actually applied is scale times
                            // that base. For example, a scale of 1.5 gives 27 sp.
                            textSizeHelper.baseSize = 18.0F;
                            textSizeHelper.unit = TypedValue.COMPLEX_UNIT_SP;
                            textSizeHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeHelper.scale * 18.0F);
                            newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                            // The custom view replaces the tab's default view. The tab's own text
                            // set above stays on the tab as well.
                            tab.setCustomView(newsTabView);
                        }
                    }
                    if (i2 < tabCount) {
                        i = i2;
                    } else {
                        return;
                    }
                } while (true);
            }
            return;
        }
        List items = newsMultiFragment.getPagerAdapter().getItems();
        if (items == null || items.isEmpty()) {
            ((TabLayoutBindingBase) newsMultiFragment.getBinding()).header.getRoot().setVisibility(View.VISIBLE);
        }
        // A duration of 0 is Toast.LENGTH_SHORT. The toast appears on every failure, whether or
        // not pages are already shown.
        Toast.makeText(newsMultiFragment.requireContext(), app.util.text.TextHelper.decode(new byte[]{}, 17), 0).show();
    }
}
