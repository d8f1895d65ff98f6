package app.news.multi;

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
import app.ads.init.SdkConstants;
import app.news.impl.page.databinding.TabLayoutBinding;
import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment fragment;

    public TabListObserver(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        Result2 result2 = (Result2) value;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        OooO0oo.ooO0o0oO(newsMultiFragment, app.util.text.TextHelper.decode(new byte[]{}, 122));
        OooO0oo.oooOO0Oo(result2, app.util.text.TextHelper.decode(new byte[]{}, 73));
        ((TabLayoutBinding) newsMultiFragment.getBinding()).loadingView.setVisibility(8);
        if (result2.isSuccess()) {
            List list = (List) result2.data;
            if (list == null || list.isEmpty()) {
                List items = newsMultiFragment.getPagerAdapter().items;
                if (items == null || items.isEmpty()) {
                    ((TabLayoutBinding) newsMultiFragment.getBinding()).emptyState.emptyView.setVisibility(0);
                    return;
                }
                return;
            } else if (((TabLayoutBinding) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                ((TabLayoutBinding) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getPagerAdapter());
            }
            NewsMultiFragment.NewsPagerAdapter pagerAdapter = newsMultiFragment.getPagerAdapter();
            pagerAdapter.items = list;
            pagerAdapter.notifyDataSetChanged();
            int tabCount = ((TabLayoutBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
            if (tabCount > 0) {
                int i = 0;
                do {
                    int i2 = i + 1;
                    TabLayout.OooO0oo tab = ((TabLayoutBinding) newsMultiFragment.getBinding()).tabLayout.oOOoOOO(i);
                    if (tab != null) {
                        KeyValue keyValue;
                        List<KeyValue> list2 = newsMultiFragment.getPagerAdapter().items;
                        if (list2 == null) {
                            keyValue = null;
                        } else {
                            keyValue = list2.get(i);
                        }
                        if (keyValue != null) {
                            tab.o00ooO0O(keyValue.key);
                            SdkConstants sdkConstants = SdkConstants.INSTANCE;
                            Context requireContext = newsMultiFragment.requireContext();
                            OooO0oo.oooOO0Oo(requireContext, app.util.text.TextHelper.decode(new byte[]{}, 202));
                            OooO0oo.ooO0o0oO(requireContext, app.util.text.TextHelper.decode(new byte[]{}, 216));
                            OooO0oo.ooO0o0oO(keyValue, app.util.text.TextHelper.decode(new byte[]{}, 209));
                            NewsTabView newsTabView = new NewsTabView(requireContext, null, 0, 6);
                            newsTabView.setText(keyValue.key);
                            OooOoo.o00ooO0O.o00oOo.o0OOO00o.oo0oo00 textSizeHelper = newsTabView.textSizeHelper;
                            textSizeHelper.o00ooO0O_3 = 18.0F;
                            textSizeHelper.oooOO0Oo = 1;
                            textSizeHelper.o0oo0Oo.setTextSize(1, textSizeHelper.oo0oo00 * 18.0F);
                            newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                            tab.ooO0o0oO = newsTabView;
                            tab.oo0oo00();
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
        List items = newsMultiFragment.getPagerAdapter().items;
        if (items == null || items.isEmpty()) {
            ((TabLayoutBinding) newsMultiFragment.getBinding()).emptyState.emptyView.setVisibility(0);
        }
        Toast.makeText(newsMultiFragment.requireContext(), app.util.text.TextHelper.decode(new byte[]{}, 17), 0).show();
    }
}
