/*
 * Resolves Android data-binding objects for this module's ten layouts. A static SparseIntArray
 * turns each layout resource id into a local code from 1 to 10. getDataBinder switches on that
 * code, checks the root view's tag against the decoded tag expected for that layout, and then
 * either builds the matching binding class or throws. getLayoutId works in reverse, looking up a
 * tag string in InnerLayoutIdLookup to get the resource id. collectDependencies returns mappers
 * from other modules, and both binder methods return null for any layout id missing from the
 * table.
 */
package com.vellafen.vest.green20wifi;

import ByteTransform.binding.DataBindingComponent;
import ByteTransform.binding.DownloadTask;
import ByteTransform.codec.ByteStringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.crypto.strings.codec.StringDecoder;
import app.util.text.TextHelper;
import app.wifi.feature.main.LayoutIds;
import app.wifi.databinding.AdItemBinding;
import app.wifi.feature.main.databinding.ClickAction;
import app.wifi.feature.main.databinding.ConnectionState;
import app.wifi.databinding.GoldLotteryBinding;
import app.wifi.databinding.HeaderBarBinding;
import app.wifi.databinding.HomeBinding;
import app.wifi.databinding.MenuItemBinding;
import app.wifi.databinding.ToolbarBinding;
import app.wifi.feature.main.databinding.WifiHeaderBinding;
import app.wifi.databinding.WifiItemBinding;

/**
 * Holds no instance state, and every lookup goes through the two static tables, so any instance
 * gives the same answers.
 */
public class DataBinderMapperImpl extends DownloadTask {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as layouts this mapper owns.
   */
  private static final int LAYOUT_AWIFIFRAGMENTHOME = 1;

  private static final int LAYOUT_AWIFIFRAGMENTWIFIHEADER = 2;

  private static final int LAYOUT_INCLUDEREDENVELOPEHEADER = 3;

  private static final int LAYOUT_MITEMMENUHEADER = 4;

  private static final int LAYOUT_MITEMMENUHOME = 5;

  private static final int LAYOUT_MITEMMENUHOMEPLUS = 6;

  private static final int LAYOUT_MITEMMENURECOMMEND = 7;

  private static final int LAYOUT_MITEMMENUTITLE = 8;

  private static final int LAYOUT_WIFIOPENINCLUDEHEADER = 9;

  private static final int LAYOUT_WIFITOOLBARHEADER = 10;

  /**
   * Keys are layout resource ids and values are the local codes, filled once in the static block
   * with ten entries to match the initial capacity. An entry added here also needs a case in
   * getDataBinder, otherwise the switch falls through and null is returned.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(LayoutIds.wifi_fragment_home, LAYOUT_AWIFIFRAGMENTHOME);
    layoutIds.put(LayoutIds.wifi_fragment_wifi_header, LAYOUT_AWIFIFRAGMENTWIFIHEADER);
    layoutIds.put(LayoutIds.wifi_include_red_envelope_header, LAYOUT_INCLUDEREDENVELOPEHEADER);
    layoutIds.put(LayoutIds.wifi_item_menu_header, LAYOUT_MITEMMENUHEADER);
    // For example, layoutIds.get(LayoutIds.wifi_item_menu_home) yields 5, which getDataBinder
    // routes to the LAYOUT_MITEMMENUHOME case, and a matching tag produces a WifiItemBinding.
    layoutIds.put(LayoutIds.wifi_item_menu_home, LAYOUT_MITEMMENUHOME);
    layoutIds.put(LayoutIds.wifi_item_menu_home_plus, LAYOUT_MITEMMENUHOMEPLUS);
    layoutIds.put(LayoutIds.wifi_item_menu_recommend, LAYOUT_MITEMMENURECOMMEND);
    layoutIds.put(LayoutIds.wifi_item_menu_title, LAYOUT_MITEMMENUTITLE);
    layoutIds.put(LayoutIds.wifi_open_include_header, LAYOUT_WIFIOPENINCLUDEHEADER);
    layoutIds.put(LayoutIds.wifi_toolbar_header, LAYOUT_WIFITOOLBARHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0, which fails the check below and goes straight to return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws a RuntimeException carrying a decoded message before any case is
      // tried, so an untagged view fails for every known layout.
      if(tag == null) {
        String s = StringDecoder.decode(new byte[]{}, 189);
        throw new RuntimeException(s);
      }
      // The view tag has to match the expected layout tag before binding
      switch(localizedLayoutId) {
        case  LAYOUT_AWIFIFRAGMENTHOME: {
          // The decoded string is the receiver of equals, so a tag that is not a String just
          // compares false and reaches the throw below instead of raising a ClassCastException.
          if (ByteStringDecoder.decode(new byte[]{}, 214).equals(tag)) {
            return new HomeBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // On a mismatch the message is built from decoded text plus the actual tag, and an
          // IllegalArgumentException follows. There is no fallback to another binding class.
          String s = TextHelper.buildMessage(new byte[]{}, 146, builder, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_AWIFIFRAGMENTWIFIHEADER: {
          if (StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
            return new WifiHeaderBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.formatMessage(new byte[]{}, 166, builder, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_INCLUDEREDENVELOPEHEADER: {
          if (ByteStringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            return new GoldLotteryBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.formatMessage(new byte[]{}, 156, builder, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_MITEMMENUHEADER: {
          if (StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            // Each case pairs one layout code with exactly one binding class, so editing a pairing
            // changes what that layout's views are bound to.
            return new ConnectionState(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.formatMessage(new byte[]{}, 195, builder, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_MITEMMENUHOME: {
          if (ByteStringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new WifiItemBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.formatMessage(new byte[]{}, 163, builder, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_MITEMMENUHOMEPLUS: {
          if (StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
            return new ClickAction(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.buildMessage(new byte[]{}, 106, builder, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_MITEMMENURECOMMEND: {
          if (StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.buildMessage(new byte[]{}, 5, builder, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_MITEMMENUTITLE: {
          if (ByteStringDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new AdItemBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.buildMessage(new byte[]{}, 125, builder, tag);
          throw new IllegalArgumentException(s);
        }
        case  LAYOUT_WIFIOPENINCLUDEHEADER: {
          if (ByteStringDecoder.decode(new byte[]{}, 195).equals(tag)) {
            return new HeaderBarBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.formatMessage(new byte[]{}, 214, builder, tag);
          throw new IllegalArgumentException(s);
        }
        // Last of the ten cases. A code with no case here leaves the switch without returning or
        // throwing.
        case  LAYOUT_WIFITOOLBARHEADER: {
          if (StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String s = TextHelper.formatMessage(new byte[]{}, 236, builder, tag);
          throw new IllegalArgumentException(s);
        }
      }
    }
    // Reached for ids missing from the table, and also for a positive code that matches no case in
    // the switch.
    return null;
  }

  @Override
  public List<DownloadTask> collectDependencies() {
    // Capacity 30 equals the number of add calls below. Each call builds a new mapper of the same
    // simple name from another module on every invocation, and the list keeps the order of the
    // calls.
    ArrayList<DownloadTask> result = new ArrayList<DownloadTask>(30);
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
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only view[0]'s tag is checked, and only when the array is non-null and non-empty. A null
      // or empty array, or a tagged first view, falls through to return null, because no case here
      // builds a binding from several root views.
      if(view != null && view.length != 0 && view[0].getTag() == null) {
        String s = StringDecoder.decode(new byte[]{}, 86);
        throw new RuntimeException(s);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup. HashMap accepts null keys, but this early return
    // keeps the answer at 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, which becomes 0, the same value the SparseIntArray
    // uses for an absent id, so both directions report not-found the same way.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Keys are decoded tag strings and values are layout resource ids. For a layout to work in
     * both directions, the key stored here must equal the string its getDataBinder case compares
     * with.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Filled once when the nested class is first loaded. A duplicate decoded key would overwrite
      // the earlier entry, leaving fewer than ten keys after ten puts.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 245), LayoutIds.wifi_fragment_home);
      sKeys.put(StringDecoder.decode(new byte[]{}, 191), LayoutIds.wifi_fragment_wifi_header);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 111), LayoutIds.wifi_include_red_envelope_header);
      sKeys.put(StringDecoder.decode(new byte[]{}, 20), LayoutIds.wifi_item_menu_header);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 74), LayoutIds.wifi_item_menu_home);
      sKeys.put(StringDecoder.decode(new byte[]{}, 89), LayoutIds.wifi_item_menu_home_plus);
      sKeys.put(StringDecoder.decode(new byte[]{}, 188), LayoutIds.wifi_item_menu_recommend);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 251), LayoutIds.wifi_item_menu_title);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 43), LayoutIds.wifi_open_include_header);
      sKeys.put(StringDecoder.decode(new byte[]{}, 201), LayoutIds.wifi_toolbar_header);
    }
  }
}
