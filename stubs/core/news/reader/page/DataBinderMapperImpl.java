// Stands in for the DataBinderMapperImpl that the data-binding compiler writes for the news module
// (core.news.reader.page; not in the first commit): maps the news layouts in this build to their bindings.
package core.news.reader.page;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.core.ui.databinding.ButtonFrameAltBindingImpl;
import app.news.core.ui.databinding.ButtonFrameBindingImpl;
import app.news.core.ui.databinding.ContainerBindingImpl;
import app.news.core.ui.databinding.FrameImageBindingImpl;
import app.news.core.ui.databinding.HeaderBindingImpl;
import app.news.core.ui.databinding.LoadingLayoutBindingImpl;
import app.news.core.ui.databinding.ProgressLayoutBindingImpl;
import app.news.core.ui.databinding.RefreshBinding;
import app.news.core.ui.databinding.TabLayoutBindingImpl;
import app.news.core.ui.databinding.WebBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // This stub picks a binding by layoutId alone and never reads the view's tag, unlike the
        // generated mapper, which throws when the view has no tag or its tag does not match the
        // layout; an unknown layoutId gives null here, as it does there.
        if (layoutId == R.layout.news_activity_nd) {
            return new WebBinding(component, view);
        }
        if (layoutId == R.layout.news_layout_error) {
            return new ContainerBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_media_simple) {
            return new HeaderBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_media_pic) {
            return new ButtonFrameAltBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_image_text) {
            return new ButtonFrameBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_media_video) {
            return new FrameImageBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_fragment_container) {
            return new ProgressLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_fragment_tt) {
            return new LoadingLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_fragment_news_multi) {
            return new TabLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_fragment_news_single) {
            return new RefreshBinding(component, view);
        }
        if (layoutId == app.R.layout.nf__layout_tab_news_feed_list) {
            return new app.news.feed.chapter.pager.databinding.NfLayoutTabNewsFeedListBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news) {
            return new com.app.feature.news.databinding.NewsItemBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news_image) {
            return new app.news.core.ui.databinding.TitleImageBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_item_news_image3) {
            return new app.news.core.ui.databinding.ToolbarBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news_video) {
            return new app.news.core.ui.databinding.TextImageBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_item_news_ad) {
            return new app.news.core.ui.databinding.FontScaleLayoutBindingImpl(component, view);
        }
        return null;
    }

    /** The news list rows are bound from their inflated roots (BindingViewAdapter), found by their layout tags. */
    @Override
    public int getLayoutId(String tag) {
        switch (tag == null ? "" : tag) {
            case "layout/news_item_news_0": return R.layout.news_item_news;
            case "layout/news_item_news_image_0": return R.layout.news_item_news_image;
            case "layout/news_item_news_image3_0": return R.layout.news_item_news_image3;
            case "layout/news_item_news_video_0": return R.layout.news_item_news_video;
            case "layout/news_item_news_ad_0": return R.layout.news_item_news_ad;
            default: return 0;
        }
    }
}
