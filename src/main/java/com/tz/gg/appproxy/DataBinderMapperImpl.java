/*
 * Maps four console layout resources to their binding classes and lists the other modules' mappers
 * that lookups can fall through to. getDataBinder converts a layout id to an index from 1 to 4
 * through layoutIdMap. The index selects a switch case, and that case checks the root view's tag
 * against its expected string before it creates the matching binding. getLayoutId answers the
 * reverse question, from a tag string to a layout id, through LayoutIdLookup, and both lookups
 * return 0 or null for layouts this module does not own.
 */
package com.tz.gg.appproxy;

import support.ByteTransform.ByteStrings;
import support.binding.DataBindingComponent;
import support.binding.DownloadTask;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.util.ConsoleLayouts;
import app.ui.list.databinding.CheckListBinding;
import app.ui.list.databinding.ListBinding;
import app.ui.list.databinding.ListScreenBindingImpl;
import app.ui.list.databinding.TitleBinding;
import shared.util.StringDecoder;
import app.util.text.TextHelper;

public class DataBinderMapperImpl extends DownloadTask {
  /**
   * Layout id to case index: for example, ppp_layout_console maps to 3, which selects ListBinding
   * in getDataBinder. Ids that are not registered read back as 0.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(ConsoleLayouts.nqdt_layout_console, 1);
    layoutIdMap.put(ConsoleLayouts.ppp_item_console, 2);
    layoutIdMap.put(ConsoleLayouts.ppp_layout_console, 3);
    layoutIdMap.put(ConsoleLayouts.ppp_layout_console_list, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A result of 0 skips the switch entirely and returns null, so another mapper can handle the
    // layout.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root view has no tag throws a RuntimeException rather than
      // returning null.
      if(tag == null) {
        String message = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 78);
        throw new RuntimeException(message);
      }
      // Each case accepts exactly one tag string. A mismatch throws an IllegalArgumentException
      // whose message is built with the rejected tag appended.
      switch(localizedLayoutId) {
        case  1: {
          if(ByteStrings.decode(new byte[] {}, 207).equals(tag)) {
            return new CheckListBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = TextHelper.appendDecodedWithObject(new byte[] {}, 80, builder, tag);
          throw new IllegalArgumentException(message);
        }
        // Index 2 (ppp_item_console) builds ListScreenBindingImpl, the only case that constructs
        // an Impl class directly.
        case  2: {
          if(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 221).equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = TextHelper.appendDecodedWithObject(new byte[] {}, 157, builder, tag);
          throw new IllegalArgumentException(message);
        }
        case  3: {
          if(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 127).equals(tag)) {
            return new ListBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = TextHelper.appendDecodedObject(new byte[] {}, 105, builder, tag);
          throw new IllegalArgumentException(message);
        }
        // Index 4 (ppp_layout_console_list) builds TitleBinding. Any index outside 1 to 4 would
        // match no case and fall through to null.
        case  4: {
          if(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 156).equals(tag)) {
            return new TitleBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = TextHelper.appendDecodedWithObject(new byte[] {}, 8, builder, tag);
          throw new IllegalArgumentException(message);
        }
      }
    }
    return null;
  }

  @Override
  public List<DownloadTask> getDataBinderMappers() {
    // Capacity 6 matches the six dependency mappers added here, and this module's own mapper is
    // not among them.
    ArrayList<DownloadTask> result = new ArrayList<DownloadTask>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent component, View[] view, int layoutId) {
    // Returns null at once when no views are given, so view[0] is only read when the array has at
    // least one element.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only a registered layout triggers the tag check on the first view. A missing tag throws, and
    // every other path ends in null.
    if(localizedLayoutId > 0) {
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 103));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Both a null tag and an unregistered tag return 0.
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {
    /**
     * Holds four tag-string keys, one for each layout in layoutIdMap, and each maps back to the
     * layout resource id.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(4);

    static {
      nameToLayoutId.put(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 160), ConsoleLayouts.nqdt_layout_console);
      nameToLayoutId.put(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 30), ConsoleLayouts.ppp_item_console);
      nameToLayoutId.put(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 193), ConsoleLayouts.ppp_layout_console);
      nameToLayoutId.put(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 173), ConsoleLayouts.ppp_layout_console_list);
    }
  }
}
