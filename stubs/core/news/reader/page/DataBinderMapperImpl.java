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
        return null;
    }
}
