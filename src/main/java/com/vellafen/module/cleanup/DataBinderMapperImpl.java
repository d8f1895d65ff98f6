/*
 * Resolves data binding classes for this module's layouts. A public layout resource id is first
 * turned into a small internal code through a static table. The root view's tag is then compared
 * with an expected string, and on a match the binding class for that layout is built. Two tool
 * layouts from another R class are matched before that table. getLayoutId goes the other way, from
 * a tag string to a layout id, and collectDependencies lists other modules' mappers for the
 * framework to consult as well.
 */
package com.vellafen.module.cleanup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.util.text.TextHelper;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.cleanup.core.databinding.PointBinding;
import com.lorvono.feature.cleanup.databinding.CleanupPointBinding;
import com.vellafen.module.cleanup.databinding.RootOnlyBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this table.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  /**
   * Filled once in the static block with seven layouts; it is public and mutable, so any later put
   * changes which layouts getDataBinder accepts.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.cleanup.R.layout.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.cleanup.R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.cleanup.R.layout.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.cleanup.R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Computed before the special cases below; for an id absent from the table it is 0, and the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // These two layouts are matched by id alone, so their bindings are built even when the view
    // carries no tag, and the internal table is never consulted for them.
    if (layoutId == app.cleanup.R.layout.cleanupx_fragment_tools) {
      return new com.app.module.databinding.CleanupxFragmentToolsBinding(component, view);
    }
    if (layoutId == app.cleanup.R.layout.cleanupx_tools_item_menu) {
      return new app.scenes.databinding.ToolItemBinding(component, view);
    }
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is a hard failure with a RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException(TextHelper.decode(new byte[]{}, 14));
      }
      // Each case compares the tag with one expected string. On a match it builds the binding;
      // otherwise the IllegalArgumentException message is a prefix from TextHelper with the actual
      // tag appended. For example, cleanup_item_point maps to 7, and a matching tag yields
      // CleanupPointBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if (TextHelper.decode(new byte[]{}, 176).equals(tag)) {
            // Five of the seven layouts share RootOnlyBinding; only the point fragment and the
            // point item get their own binding classes.
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if (ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 248).equals(tag)) {
            return new PointBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if (TextHelper.decode(new byte[]{}, 239).equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if (TextHelper.decode(new byte[]{}, 248).equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if (TextHelper.decode(new byte[]{}, 45).equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if (ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 98).equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if (ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 163).equals(tag)) {
            return new CleanupPointBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 51, new StringBuilder(), tag));
        }
      }
    }
    // Returning null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP
    // yields.
    if (tag == null) {
      return 0;
    }
      Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
      if (tmpVal != null) {
        return tmpVal;
      }
      return 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is examined; a null or empty array returns null at once.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the tag must still be non-null, but no binding is created here: after the
    // check the method returns null or throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextHelper.decode(new byte[]{}, 149));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added in a fixed order; the initial capacity of 28 only sizes the backing
    // array and does not limit the list.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * Keys come from the string helper calls at class load. The values are the same seven layout
     * ids registered in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be edited together for
     * getLayoutId and getDataBinder to agree.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put(TextHelper.decode(new byte[]{}, 93), com.vellafen.module.cleanup.R.layout.cleanup_fragment_app_manager_main);
      layoutIds.put(TextHelper.decode(new byte[]{}, 13), com.vellafen.module.cleanup.R.layout.cleanup_fragment_point);
      layoutIds.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 211), com.vellafen.module.cleanup.R.layout.cleanup_fragment_point_tool);
      layoutIds.put(TextHelper.decode(new byte[]{}, 191), com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_app_size);
      layoutIds.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 170), com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_install_time);
      layoutIds.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 162), com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_use_frequency);
      layoutIds.put(TextHelper.decode(new byte[]{}, 141), com.vellafen.module.cleanup.R.layout.cleanup_item_point);
    }
  }
}
