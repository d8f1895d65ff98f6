/*
 * Maps the two layouts of this module to their binding classes. getDataBinder turns a layout id
 * into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against an
 * expected string and builds the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout id through KitsIdLookup. collectDependencies lists other mappers that the
 * data binding library can consult for layouts this table lacks.
 */
package com.tz.gg.kits;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.lib.kits.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  // maps each layout id of this module to its local index
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kits__layout_tab_home, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kits_item_tab, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, so a result of 0 falls through to
    // null. For example, R.layout.kits_item_tab gives 2 and selects case 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before the switch, so a handled layout whose root has no tag fails here
      // whichever case it would reach.
      if(tag == null) {
        throw new RuntimeException(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 202));
      }
      switch(localizedLayoutId) {
        case  1: {
          if(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 69).equals(tag)) {
            return new app.ui.databinding.tab.MainActivityBinding(component, view);
          }
          // A tag that differs from the expected string means the view does not fit this layout,
          // so binding is refused and the tag is passed into the exception message.
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedWithObject(new byte[]{}, 63, builder, tag));
        }
        case  2: {
          if(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 231).equals(tag)) {
            return new app.ui.databinding.tab.TabItemBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedWithObject(new byte[]{}, 35, builder, tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    // left out with their modules, which are not in the build: com.tz.gg.appproxy and com.tz.gg.pipe
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup. Past the tag check on the first view,
    // this method returns null for every layout, because no case builds a binding from several
    // views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 31));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from keyIdMap both give 0. The null test on tmpVal also keeps
    // the unboxing from throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = KitsIdLookup.keyIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class KitsIdLookup {
    public static final HashMap<String, Integer> keyIdMap = new HashMap<String, Integer>(2);

    static {
      keyIdMap.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 71), R.layout.kits__layout_tab_home);
      keyIdMap.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 29), R.layout.kits_item_tab);
    }
  }
}
