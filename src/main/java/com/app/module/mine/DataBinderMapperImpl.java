/*
 * Maps this module's three menu row layouts to their bindings. getLayoutId turns a layout tag
 * string back into a layout id. getDataBinder turns a layout id, through
 * INTERNAL_LAYOUT_ID_LOOKUP, into a case that checks the view's tag before it builds the binding.
 * Layouts outside this module give null from getDataBinder and 0 from getLayoutId.
 */
package com.app.module.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/** The "mine" module's binding mapper: its menu row layouts and their bindings, found by layout tag. */
public class DataBinderMapperImpl extends DataBinderMapper {

    // maps each layout id of this module to its local index
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu_apk, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu_detail, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and the local indexes start at 1, so 0
        // means the layout is not one of this module's.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view inflated from a data binding layout carries its layout tag; without the
                // tag the check below is impossible.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly, including the _0 suffix: a mine_item_menu view
                    // tagged layout/mine_item_menu_apk_0 reaches case 1 and throws below.
                    if ("layout/mine_item_menu_0".equals(tag)) {
                        return new app.main.feature.mine.databinding.MenuItemViews(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_menu is invalid. Received: " + tag);
                case 2:
                    if ("layout/mine_item_menu_apk_0".equals(tag)) {
                        return new com.app.module.mine.databinding.ApkMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_menu_apk is invalid. Received: " + tag);
                case 3:
                    if ("layout/mine_item_menu_detail_0".equals(tag)) {
                        return new com.app.module.mine.databinding.DetailMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_menu_detail is invalid. Received: " + tag);
            }
        }
        // Reached only for an unknown layout id; each known id returns or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper builds no bindings over several root views; it always gives null.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, layout/mine_item_menu_apk_0 gives R.layout.mine_item_menu_apk. An unknown
        // tag gives 0, and the null check avoids unboxing a null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Being a nested class, the map is filled only when getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/mine_item_menu_0", R.layout.mine_item_menu);
            sKeys.put("layout/mine_item_menu_apk_0", R.layout.mine_item_menu_apk);
            sKeys.put("layout/mine_item_menu_detail_0", R.layout.mine_item_menu_detail);
        }
    }
}
