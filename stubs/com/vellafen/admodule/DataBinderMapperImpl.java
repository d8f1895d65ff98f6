// Stands in for the DataBinderMapperImpl that the data-binding compiler writes for the com.vellafen ad module (not served):
// of that module's layouts only the open-ad dialog's, the full-page ad's, the default native ad's (and its model form), two feed ad templates'
// the unlock red-pack page's and the empty screen's with its content ad
// are in this build.
package com.vellafen.admodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.dialog.R;
import app.ad.dialog.databinding.OpenDialogAdBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.api_default_native) return new app.ad.databinding.AdItemBinding(component, view);
        if (layoutId == R.layout.api_default_native_model) return new app.ad.databinding.ContainerBinding(component, view);
        if (layoutId == R.layout.ul__layout_unlock_temp1) return new app.feature.main.module.res.databinding.AdDialogBinding(component, view);
        if (layoutId == R.layout.nf__ad_tmpl_image_text) return new app.ads.template.feed.layout.databinding.ImageTextAdBinding(component, view);
        if (layoutId == R.layout.nf__ad_tmpl_media_p) return new app.ads.template.feed.layout.databinding.MediaAdBinding(component, view);
        if (layoutId == R.layout.ec__layout_empty_screen) return new app.screen.core.ui.feed.databinding.EmptyScreenBinding(component, view);
        if (layoutId == R.layout.es_content_ad_view) return new app.ads.ui.feature.content.databinding.ContentAdViewBinding(component, view);
        if (layoutId == R.layout.ul__layout_unlock_red_pack_plus) return new app.chapter.pager.databinding.UnlockRedPackPlusBinding(component, view);
        return layoutId == R.layout.open_dialog_ad ? new OpenDialogAdBinding(component, view) : null;
    }
}
