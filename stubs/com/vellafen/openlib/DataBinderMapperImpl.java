// Stands in for the DataBinderMapperImpl that the data-binding compiler writes for the com.vellafen openlib
// module (not served; its open__ layouts are bound by app/ui/binding2): the splash ad, first-run, About and
// header layouts in this build, and the lock-screen container and game header, whose own modules' mappers are not.
package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ykandroidoya.vbctseasy.urm.krg.R;

import app.ui.binding2.SplashBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.open__layout_splash_ad) {
            return new SplashBinding(component, view);
        }
        // the first-run welcome and privacy re-confirm dialogs
        if (layoutId == R.layout.open__layout_welcome1) {
            return new app.ui.binding2.PermissionDialogBinding(component, view);
        }
        if (layoutId == R.layout.open__layout_welcome1_confirm) {
            return new app.ui.binding2.ConfirmDialogBinding(component, view);
        }
        if (layoutId == R.layout.open__item_permissions) {
            return new app.ui.binding2.IconTextItemBinding(component, view);
        }
        // the About page and its rows (com.vellafen.openlib.ui.about.AboutFragment)
        if (layoutId == R.layout.open__fragment_about) {
            return new app.ui.binding2.AboutFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.open__item_about_with_icon) {
            return new app.ui.binding2.AboutItemWithIconBinding(component, view);
        }
        // the header bar that the Wi-Fi pages include
        if (layoutId == R.layout.open_include_header) {
            return new com.vellafen.openlib.databinding.OpenIncludeHeaderBinding(component, view);
        }
        // the lock-screen container (its own module's mapper, com/tz/gg/zz/nfs, is not in the build)
        if (layoutId == R.layout.lsc__layout_dialog_lockscreen_container) {
            return new app.lock.core.screen.resources.databinding.DialogLockscreenContainerBinding(view);
        }
        // lib_common's game header (its own module's mapper, com/mc/cpyr/lib_common, is not in the build)
        if (layoutId == R.layout.libcommon_fragment_header) {
            return new lib.common.app.res.databinding.LibcommonFragmentHeaderBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
