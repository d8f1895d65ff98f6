/*
 * Maps the single layout resource this module registers, layout_h5_draw_ep, to the H5DrawEpBinding
 * class that binds it, and lists the other modules' mappers so lookups can fall through to them.
 * getDataBinder turns a layout id into a local index through layoutIdMap and then checks the root
 * view's tag before it builds the binding. getLayoutId goes the other way, from a tag string to a
 * layout id, through LayoutIdLookup.
 */
package com.tz.dln.h5play;

import support.ByteTransform.ByteStrings;
import support.binding.DataBindingComponent;
import support.binding.DownloadTask;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.h5.H5PlayLayouts;
import shared.app.h5.play.databinding.H5DrawEpBinding;
import shared.util.StringDecoder;
import app.util.text.TextHelper;

public class DataBinderMapperImpl extends DownloadTask {
  /**
   * Maps the layout resource id to a local index starting at 1; unknown ids read back as 0 from
   * SparseIntArray.get.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(H5PlayLayouts.layout_h5_draw_ep, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // An index of 0 means the layout is not owned here, so the method returns null and leaves the
    // layout to another mapper.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A bound root view is expected to carry a tag, so a missing tag throws instead of producing
      // a binding.
      if(tag == null) {
        String message = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 164);
        throw new RuntimeException(message);
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected layout tag; any other tag for this layout gets an
          // IllegalArgumentException whose message includes the offending tag.
          if(ByteStrings.decode(new byte[] {}, 37).equals(tag)) {
            return new H5DrawEpBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = TextHelper.appendDecodedObject(new byte[] {}, 0, builder, tag);
          throw new IllegalArgumentException(message);
        }
      }
    }
    return null;
  }

  @Override
  public List<DownloadTask> getDataBinderMappers() {
    // Capacity 7 matches the seven dependency mappers added below, which are returned for the
    // caller to consult.
    ArrayList<DownloadTask> result = new ArrayList<DownloadTask>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the first view's tag is checked, and only for a registered layout; otherwise the method
    // falls through to null.
    if(localizedLayoutId > 0) {
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStrings.decode(new byte[] {}, 175));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Returns 0 both for a null tag and for a tag with no entry, so 0 means "unknown" to callers.
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {
    /**
     * Holds the reverse of layoutIdMap, keyed by tag string, with one entry per registered layout.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(1);

    static {
      nameToLayoutId.put(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(new byte[] {}, 187), H5PlayLayouts.layout_h5_draw_ep);
    }
  }
}
