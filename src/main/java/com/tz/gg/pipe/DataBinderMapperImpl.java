/*
 * Resolves the four web layouts of this module to their binding classes, in two directions.
 * getDataBinder maps a layout id to a local index through INTERNAL_LAYOUT_ID_LOOKUP, requires the
 * root view's tag to equal one expected string per layout and then constructs the binding; any
 * other tag throws. getLayoutId reverses this through PipeIdLookup, from tag string to layout id,
 * with 0 meaning none. collectDependencies returns three further mappers, typed as DownloadTask,
 * for layouts outside this table.
 */
package com.tz.gg.pipe;

import core.binding.DataBindingComponent;
import core.binding.DownloadTask;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.lib.web.PipeLayoutIds;

public class DataBinderMapperImpl extends DownloadTask {

  // maps each layout id of this module to its local index
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // The indices must stay positive and distinct, because getDataBinder reads 0 as not found and
    // switches on these exact values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeLayoutIds.pi__activity_toolbar_web, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeLayoutIds.pi__layout_web, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeLayoutIds.pi__layout_web_embed, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeLayoutIds.pi__layout_web_toolbar, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, PipeLayoutIds.pi__layout_web_embed gives 3, so case 3 builds a TitleBarBinding
    // if the tag matches. An id not in the table gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout with an untagged root throws before any case is tried.
      if(tag == null) {
        throw new RuntimeException(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 202));
      }
      // Each case accepts exactly one tag string. A different tag throws IllegalArgumentException
      // instead of falling through to null, so a layout id paired with the wrong view fails
      // loudly.
      switch(localizedLayoutId) {
        case  1: {
          if(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 168).equals(tag)) {
            return new app.web.databinding.WebContainerBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOo0OOO(new byte[]{}, 71, builder, tag));
        }
        case  2: {
          if(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 140).equals(tag)) {
            return new app.web.databinding.RetryWebBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOo0OOO(new byte[]{}, 113, builder, tag));
        }
        case  3: {
          if(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 77).equals(tag)) {
            return new app.web.databinding.TitleBarBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o0O00OO0(new byte[]{}, 120, builder, tag));
        }
        case  4: {
          if(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 246).equals(tag)) {
            return new app.web.databinding.ToolbarBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o0O00OO0(new byte[]{}, 45, builder, tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DownloadTask> collectDependencies() {
    ArrayList<DownloadTask> result = new ArrayList<DownloadTask>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input gives null before any lookup. Only the first view's tag is checked, and
    // the method ends in null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 128));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and one not in keyIdMap give 0; the null test on tmpVal also keeps the
    // unboxing from throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PipeIdLookup.keyIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse table, filled once when the class is first used. It covers the same four layout ids as
   * INTERNAL_LAYOUT_ID_LOOKUP, so a layout added to one should also go in the other.
   */
  public static class PipeIdLookup {
    public static final HashMap<String, Integer> keyIdMap = new HashMap<String, Integer>(4);

    static {
      keyIdMap.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 99), PipeLayoutIds.pi__activity_toolbar_web);
      keyIdMap.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 203), PipeLayoutIds.pi__layout_web);
      keyIdMap.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(new byte[]{}, 105), PipeLayoutIds.pi__layout_web_embed);
      keyIdMap.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 43), PipeLayoutIds.pi__layout_web_toolbar);
    }
  }
}
