/*
 * Serves as the data-binding mapper for a module that binds no layouts of its own. The id table
 * and the name table are both empty, so the binder methods end in null and getLayoutId ends in 0.
 * collectDependencies returns thirteen freshly built mappers from other modules, in a fixed order.
 */
package com.mc.cpyr.lib_opensource;

import ByteTransform.ByteStrings;
import ByteTransform.databinding.DataBinderMapper;
import ByteTransform.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to local index. Because it is empty, get returns the default 0 for every
   * id, which the checks below treat as unmapped.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a mapped layout reaches the tag check. A view under such a layout with no tag would
    // raise a RuntimeException instead of yielding null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.bytes.strings.EncodedStrings.decode(new byte[]{}, 75));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the thirteen mappers added next; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or zero-length array is answered with null before the first element is touched.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 149));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A missing name comes back from the map as null, which is turned into 0 so callers get a
    // primitive.
    Integer tmpVal = NameIdMap.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Layout tag names mapped to layout resource ids.
  public static class NameIdMap {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
  }
}
