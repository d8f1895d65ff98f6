// Stands in for the DataBinderMapperImpl that the data-binding compiler writes for the scenes library
// (com.vellafen.sceneslib, not served): maps the scene pages' layouts in this build to their bindings.
package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.databinding.ItemSecurityCheckBinding;
import app.scenes.databinding.ToolbarRecyclerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_layout_ap_share) {
            return new ToolbarRecyclerBindingImpl(component, view);
        }
        if (layoutId == R.layout.scenes_item_security_check) {
            return new ItemSecurityCheckBinding(component, view);
        }
        // a recommended scene's card (SceneLandingAdapter: CardItemBindingBase, whose one binding is ItemCardBinding)
        if (layoutId == R.layout.scenes_item_landing_guide) {
            return new app.scenes.databinding.ItemCardBinding(component, view);
        }
        // a scene's landing page (NewsLandingFragment)
        if (layoutId == R.layout.scenes_fragment_landing_news) {
            return new app.core.scenes.databinding.AppBarContentBinding(component, view);
        }
        // the report landing's content (LandingReportFragment)
        if (layoutId == R.layout.scenes_fragment_landing_content_report) {
            return new app.scenes.databinding.ItemBinding(component, view);
        }
        // the signal boost page (EldaTecFragment)
        if (layoutId == R.layout.scenes_fragment_signal_boost) {
            return new app.scenes.databinding.EldaTecBinding(component, view);
        }
        // the popup page (app.scenes.fragment.ScenesFragment)
        if (layoutId == R.layout.nf_fragment_scenes_pre) {
            return new app.chapter.pager.databinding.LoadingDialogFragment(component, view);
        }
        // the preview popup (app.scenes.ui.preview.ScenesFragment)
        if (layoutId == R.layout.nf_fragment_scenes_pre_apk) {
            return new app.chapter.pager.databinding.ErrorMessages(component, view);
        }
        // the junk scan page (JunkScanFragment)
        if (layoutId == R.layout.scenes_fragment_junk) {
            return new app.scenes.databinding.JunkBinding(component, view);
        }
        // the watch tip block the junk and cool-down pages include
        // the security-check page (SecurityCheckFragment)
        if (layoutId == R.layout.scenes_fragment_security_check) {
            return new app.scenes.core.databinding.SecurityCheckBinding(component, view);
        }
        if (layoutId == R.layout.scenes_common_include_watch_tip) {
            return new app.scenes.databinding.WatchTipBinding(component, view);
        }
        // the LAN scan pages (NetworkCheckFragment, NetworkCheckFragment2) and their device rows
        if (layoutId == R.layout.scenes_fragment_landing_header_network_check) {
            return new app.scenes.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_network_check) {
            return new app.scenes.databinding.ScenesFragmentNetworkCheckBinding(component, view);
        }
        if (layoutId == R.layout.scenes_item_wifi_device || layoutId == R.layout.scenes_item_wifi_device_detail) {
            return new app.scenes.databinding.WifiDeviceBinding(component, view);
        }
        // a junk group's row of the junk detail page (JunkDetailAdapter2)
        if (layoutId == R.layout.cleanup_item_junk_detail_parent) {
            return new app.scenes.databinding.JunkDetailBinding(view);
        }
        // the speed-test page (NetworkTestFragment)
        if (layoutId == R.layout.scenes_fragment_network_test) {
            return new app.scenes.databinding.NetworkSpeedBinding(component, view);
        }
        // the cool-down page (CoolDownFragment)
        if (layoutId == R.layout.scenes_fragment_cool_down) {
            return new app.scenes.databinding.CoolDownBinding(component, view);
        }
        // the animated scene page (AnimSceneFragment)
        if (layoutId == R.layout.scenes_fragment_scenes_anim) {
            return new app.scenes.databinding.SceneAnimBinding(component, view);
        }
        return app.scenes.databinding.LandingBindings.bind(component, view, layoutId); // the landing headers and contents
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/scenes_item_host_delay_0".equals(tag)) return R.layout.scenes_item_host_delay;
        return "layout/scenes_item_security_check_0".equals(tag) ? R.layout.scenes_item_security_check : 0;
    }
}
