package com.vellafen.module.cleanup;

import OooOoo.oOOo00O.ooO0o0oO_2;
import OooOoo.oOOo00O.oooOO0Oo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.vellafen.module.cleanup.databinding.CleanupFragmentAppManagerMainBindingImpl;
import com.vellafen.module.cleanup.databinding.CleanupFragmentPointBindingImpl;
import com.vellafen.module.cleanup.databinding.CleanupFragmentPointToolBindingImpl;
import com.vellafen.module.cleanup.databinding.CleanupItemAppManagerPageAppSizeBindingImpl;
import com.vellafen.module.cleanup.databinding.CleanupItemAppManagerPageInstallTimeBindingImpl;
import com.vellafen.module.cleanup.databinding.CleanupItemAppManagerPageUseFrequencyBindingImpl;
import com.vellafen.module.cleanup.databinding.CleanupItemPointBindingImpl;

public class DataBinderMapperImpl extends oooOO0Oo {

  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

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
  public ViewDataBinding o00ooO0O(ooO0o0oO_2 component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 14));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if (com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 176).equals(tag)) {
            return new CleanupFragmentAppManagerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(com.codec.message.util.MessageBuilder.buildMessage(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if (ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 248).equals(tag)) {
            return new CleanupFragmentPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException(com.codec.message.util.MessageBuilder.buildMessage(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if (com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 239).equals(tag)) {
            return new CleanupFragmentPointToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException(com.codec.message.util.MessageBuilder.composeMessage(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if (com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 248).equals(tag)) {
            return new CleanupItemAppManagerPageAppSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(com.codec.message.util.MessageBuilder.composeMessage(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if (com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 45).equals(tag)) {
            return new CleanupItemAppManagerPageInstallTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(com.codec.message.util.MessageBuilder.buildMessage(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if (ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 98).equals(tag)) {
            return new CleanupItemAppManagerPageUseFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(com.codec.message.util.MessageBuilder.composeMessage(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if (ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 163).equals(tag)) {
            return new CleanupItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException(com.codec.message.util.MessageBuilder.buildMessage(new byte[]{}, 51, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int oooOO0Oo(String tag) {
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
  public ViewDataBinding oo0oo00(ooO0o0oO_2 component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 149));
      }
    }
    return null;
  }

  @Override
  public List<oooOO0Oo> o0oo0Oo() {
    final ArrayList<oooOO0Oo> result = new ArrayList<oooOO0Oo>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put(com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 93), com.vellafen.module.cleanup.R.layout.cleanup_fragment_app_manager_main);
      layoutIds.put(com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 13), com.vellafen.module.cleanup.R.layout.cleanup_fragment_point);
      layoutIds.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 211), com.vellafen.module.cleanup.R.layout.cleanup_fragment_point_tool);
      layoutIds.put(com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 191), com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_app_size);
      layoutIds.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 170), com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_install_time);
      layoutIds.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 162), com.vellafen.module.cleanup.R.layout.cleanup_item_app_manager_page_use_frequency);
      layoutIds.put(com.codec.decode.bytes.util.StringCodec.decode(new byte[]{}, 141), com.vellafen.module.cleanup.R.layout.cleanup_item_point);
    }
  }
}
