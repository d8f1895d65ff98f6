/*
 * Turns layout resource ids into generated data-binding objects for this module's Wi-Fi screens,
 * dialogs, list items and floating views. Two static tables are filled once, when the class loads.
 * WifiIdLookup.idByName turns a tag string into a layout resource id for getLayoutId. layoutIds
 * turns that resource id into a local case number from 1 to 18, which getDataBinder switches on
 * after checking the root view's tag. collectDependencies hands the data-binding framework the
 * mappers of other modules, so layouts these tables do not hold can be resolved there.
 */
package com.vellafen.module.wifi;

import ByteTransform.ByteStrings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ykandroidoya.vbctseasy.urm.krg.R;
import app.databinding.wifi.ConfirmDialogBinding;
import app.databinding.wifi.ConnectingDialogBinding;
import app.databinding.wifi.DetailPageBinding;
import app.databinding.wifi.DialogMenuItemBinding;
import app.databinding.wifi.FloatGoldBinding;
import app.databinding.wifi.InputPasswordBinding;
import app.databinding.wifi.LotteryBinding;
import app.databinding.wifi.LotteryWheelBinding;
import app.databinding.wifi.ProgressItemBinding;
import app.databinding.wifi.TextPairBinding;
import app.databinding.wifi.WifiContentBinding;
import app.databinding.wifi.WifiInfoBinding;
import app.databinding.wifi.WifiInfoMoreBinding;
import app.databinding.wifi.WifiListBinding;
import app.databinding.wifi.WifiMenuBinding;
import app.databinding.wifi.WifiStateBinding;
import app.util.text.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework calls into this mapper. It only builds bindings for layouts listed in layoutIds
 * and returns null for every other layout, leaving those to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The keys are R.layout resource ids and the values are the case numbers used by getDataBinder's
   * switch. A case number must be above zero, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    // Each case number here must match the switch case that builds the binding for that layout.
    // Renumbering an entry without changing its case builds the wrong binding class for the view.
    layoutIds.put(R.layout.wifi_dialog_common, 1);
    layoutIds.put(R.layout.wifi_dialog_connecting, 2);
    layoutIds.put(R.layout.wifi_dialog_input_password, 3);
    layoutIds.put(R.layout.wifi_dialog_menu, 4);
    layoutIds.put(R.layout.wifi_fragment_detail, 5);
    layoutIds.put(R.layout.wifi_fragment_wifi_list, 6);
    layoutIds.put(R.layout.wifi_include_btn, 7);
    layoutIds.put(R.layout.wifi_item_connecting, 8);
    layoutIds.put(R.layout.wifi_item_detail, 9);
    layoutIds.put(R.layout.wifi_item_dialog_menu, 10);
    layoutIds.put(R.layout.wifi_item_wifi_info, 11);
    layoutIds.put(R.layout.wifi_item_wifi_info_more, 12);
    layoutIds.put(R.layout.wifi_item_wifi_state, 13);
    layoutIds.put(R.layout.wifi_view_float_gold, 14);
    layoutIds.put(R.layout.wifi_view_float_lottery, 15);
    layoutIds.put(R.layout.wifi_view_float_lottery_wheel, 16);
    // the home page's Wi-Fi block (17-18): their own mapper, com.vellafen.vest.green20wifi's, is not in the build
    layoutIds.put(R.layout.wifi_fragment_wifi_header, 17);
    layoutIds.put(R.layout.wifi_item_menu_header, 18);
  }

  /**
   * Builds a binding for a single root view. It converts the resource id to a case number,
   * requires a non-null view tag, checks that tag against the expected value for that case, and
   * only then constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the method falls through to the final null instead of
    // throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding identifies a root view by its tag. A view inflated without one cannot be
      // matched, so a null tag is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.StringDecryptor(new byte[]{}, 154));
      }
      // Every case follows one pattern. If the tag equals the decoded expected string, the binding
      // is built from the component and the view. Otherwise an IllegalArgumentException is thrown,
      // so a known layout with the wrong tag never returns null.
      switch(localizedLayoutId) {
        case  1: {
          if(TextHelper.decode(new byte[]{}, 126).equals(tag)) {
            return new WifiContentBinding(component, view);
          }
          // The message is built by passing a fresh StringBuilder and the tag that did not match,
          // so the rejected value can end up in the exception text.
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 173, new StringBuilder(), tag));
        }
        case  2: {
          if(TextHelper.decode(new byte[]{}, 234).equals(tag)) {
            return new ConnectingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.StringDecryptor(new byte[]{}, 43).equals(tag)) {
            return new InputPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  4: {
          if(TextHelper.decode(new byte[]{}, 95).equals(tag)) {
            return new WifiMenuBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  5: {
          if(StringDecoder.StringDecryptor(new byte[]{}, 130).equals(tag)) {
            return new DetailPageBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  6: {
          if(StringDecoder.StringDecryptor(new byte[]{}, 157).equals(tag)) {
            return new WifiListBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  7: {
          if(TextHelper.decode(new byte[]{}, 170).equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  8: {
          if(StringDecoder.StringDecryptor(new byte[]{}, 239).equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 33, new StringBuilder(), tag));
        }
        case  9: {
          if(StringDecoder.StringDecryptor(new byte[]{}, 247).equals(tag)) {
            return new TextPairBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  10: {
          if(TextHelper.decode(new byte[]{}, 165).equals(tag)) {
            return new DialogMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 131, new StringBuilder(), tag));
        }
        case  11: {
          if(StringDecoder.StringDecryptor(new byte[]{}, 54).equals(tag)) {
            return new WifiInfoMoreBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  12: {
          if(TextHelper.decode(new byte[]{}, 36).equals(tag)) {
            return new WifiInfoBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  13: {
          if(TextHelper.decode(new byte[]{}, 226).equals(tag)) {
            return new WifiStateBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 209, new StringBuilder(), tag));
        }
        case  14: {
          if(StringDecoder.StringDecryptor(new byte[]{}, 37).equals(tag)) {
            return new FloatGoldBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  15: {
          if(TextHelper.decode(new byte[]{}, 240).equals(tag)) {
            return new LotteryBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  16: {
          if(TextHelper.decode(new byte[]{}, 147).equals(tag)) {
            return new LotteryWheelBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 0, new StringBuilder(), tag));
        }
        // Cases 17 and 18 build classes from the app.wifi.feature.main.databinding package rather
        // than the imported app.databinding.wifi ones. idByName has no entries for these two
        // layouts, so getLayoutId returns 0 for their tags.
        case  17: {
          if(TextHelper.decode(new byte[]{}, 96).equals(tag)) {
            return new app.wifi.feature.main.databinding.WifiHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 166, new StringBuilder(), tag));
        }
        case  18: {
          if(TextHelper.decode(new byte[]{}, 68).equals(tag)) {
            return new app.wifi.feature.main.databinding.ConnectionState(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 195, new StringBuilder(), tag));
        }
      }
    }
    // This is reached when the resource id is not in layoutIds, or when its case number matches no
    // case.
    return null;
  }

  /**
   * Builds a new list on each call. Its order is the order in which the mappers are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 30 only sizes the backing array. Eleven mappers are added, and the
    // list still grows if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    // left out with their modules, which are not in the build: com.bzm.defaultweathercommon, com.chad.library, com.dn.cxs.dragonking.base, com.dn.cxs.dragonking.weather, com.dn.vi.ext, com.mc.cpyr.guide, com.mc.cpyr.lib_common, com.mc.cpyr.lib_opensource, com.mc.cpyr.wxsdk, com.vellafen.baselib, com.vellafen.cleancore, com.vellafen.datalib, com.vellafen.opensource, com.test.calendar, com.tz.dln.h5play, com.tz.gg.appproxy, com.tz.gg.pipe, com.tz.gg.zz.citypicker, com.tz.gg.zz.nfs
    return result;
  }

  /**
   * The overload for layouts whose binding spans several root views. It reads the tag from the
   * first view only and throws if that tag is null for a known layout. Every path through it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or
    // null-pointer exception.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. A result of 0 skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextHelper.decode(new byte[]{}, 160));
      }
    }
    return null;
  }

  /**
   * The reverse direction: from a tag name to a layout resource id. It returns 0 for a null tag or
   * a name that is not in idByName.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would still do a lookup.
    // Returning 0 first keeps null handling explicit and matches the not-found result.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded. A missing key gives a null Integer, which is turned into 0 instead of
    // causing a NullPointerException.
    Integer tmpVal = WifiIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the name-to-id table in a nested class, so the table is filled the first time
   * getLayoutId reads idByName.
   */
  public static class WifiIdLookup {
    /**
     * The table holds sixteen entries, one for each layout in layoutIds cases 1 to 16. Two keys
     * that decode to the same string would leave only the later put in the map.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(16);

    static {
      // Each key is computed by a decode call while the class loads. If a decode call throws here,
      // the static initializer fails and WifiIdLookup cannot be used.
      idByName.put(TextHelper.decode(new byte[]{}, 220), R.layout.wifi_dialog_common);
      idByName.put(TextHelper.decode(new byte[]{}, 103), R.layout.wifi_dialog_connecting);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 70), R.layout.wifi_dialog_input_password);
      idByName.put(TextHelper.decode(new byte[]{}, 184), R.layout.wifi_dialog_menu);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 7), R.layout.wifi_fragment_detail);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 3), R.layout.wifi_fragment_wifi_list);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 107), R.layout.wifi_include_btn);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 223), R.layout.wifi_item_connecting);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 114), R.layout.wifi_item_detail);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 178), R.layout.wifi_item_dialog_menu);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 80), R.layout.wifi_item_wifi_info);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 40), R.layout.wifi_item_wifi_info_more);
      idByName.put(TextHelper.decode(new byte[]{}, 177), R.layout.wifi_item_wifi_state);
      idByName.put(TextHelper.decode(new byte[]{}, 122), R.layout.wifi_view_float_gold);
      idByName.put(StringDecoder.StringDecryptor(new byte[]{}, 238), R.layout.wifi_view_float_lottery);
      idByName.put(TextHelper.decode(new byte[]{}, 62), R.layout.wifi_view_float_lottery_wheel);
    }
  }
}
