/*
 * Resolves data-binding objects for this library's layouts. A layout resource id is first turned
 * into a small index through resourceIndexes. getDataBinder then switches on that index, checks
 * the root view's tag against an expected decoded string, and either constructs the matching
 * binding class or throws. getLayoutId works in the reverse direction, turning a tag string into a
 * layout resource id through the nested ResourceIdLookup map. Both static tables are filled once
 * during class initialization, and the methods here only read them.
 */
package com.mc.cpyr.lib_common;

import ByteTransform.codec.StringDecoder;
import ByteTransform.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.common.lib.R;
import app.module.common.lib.bindings.RenderInnerNativeBinding;
import app.module.common.lib.bindings.AdPriorityQueue;
import app.module.common.lib.bindings.DialogPageTemplateBinding;
import app.module.common.lib.bindings.NameSortComparator;
import app.module.common.lib.bindings.GuardedNavItem;
import app.module.common.lib.bindings.SearchItem;
import app.module.common.lib.bindings.PhraseWrongTipsBinding;
import app.module.common.lib.bindings.DialogUnRedPacketBinding;
import app.module.common.lib.bindings.OpenRedPacketBinding;
import app.module.common.lib.bindings.AppPrefs;
import app.module.common.lib.bindings.WithdrawCashBinding;
import app.module.common.lib.bindings.stateListener;
import app.module.common.lib.bindings.ToolbarBinding;
import app.module.common.lib.bindings.HostContext;
import app.module.common.lib.bindings.FeedItem;
import app.module.common.lib.bindings.DialSucDialogBinding;
import app.module.common.lib.bindings.AdConfigHolder2;
import app.module.common.lib.bindings.UserWalletBinding;
import app.module.common.lib.bindings.OnItemClickListener;
import app.module.common.lib.bindings.ClickAction;
import app.module.common.lib.bindings.ConnectionState;
import app.module.common.lib.bindings.FragmentLifecycleObserver;
import app.module.common.lib.bindings.IntroGuideBinding;
import app.module.common.lib.bindings.HeaderBinding;
import app.module.common.lib.bindings.CleanFragmentHost;
import app.module.common.lib.bindings.AppItemListener;
import app.module.common.lib.bindings.AwardDialogBinding;
import app.util.strings.encoded.keyed.KeyedStringDecoder;

import ByteTransform.databinding.DataBinderMapper;

/**
 * The mapper keeps no instance state, so every call works from the two static tables and its
 * arguments alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the index used by getDataBinder.
  public static final SparseIntArray resourceIndexes = new SparseIntArray(27);

  static {
    // Indexes run from 1 to 27 with no gaps, and 0 is left free on purpose. SparseIntArray.get
    // returns 0 for a missing key, and getDataBinder reads 0 as an unmapped layout. Each value
    // here must match the case label that builds its binding in getDataBinder.
    resourceIndexes.put(R.layout.libcommon_ad_render_banner_native, 1);
    resourceIndexes.put(R.layout.libcommon_dialog_award, 2);
    resourceIndexes.put(R.layout.libcommon_dialog_award_double_red_packet, 3);
    resourceIndexes.put(R.layout.libcommon_dialog_award_red_packet, 4);
    resourceIndexes.put(R.layout.libcommon_dialog_card_reissue, 5);
    resourceIndexes.put(R.layout.libcommon_dialog_money_task, 6);
    resourceIndexes.put(R.layout.libcommon_dialog_more_gold, 7);
    resourceIndexes.put(R.layout.libcommon_dialog_red_packet, 8);
    resourceIndexes.put(R.layout.libcommon_dialog_un_red_packet, 9);
    resourceIndexes.put(R.layout.libcommon_dialog_withdraw_cash, 10);
    resourceIndexes.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, 11);
    resourceIndexes.put(R.layout.libcommon_fragment_dial_suc_dialog, 12);
    resourceIndexes.put(R.layout.libcommon_fragment_game_guide_dialog, 13);
    resourceIndexes.put(R.layout.libcommon_fragment_gift_big_dialog, 14);
    resourceIndexes.put(R.layout.libcommon_fragment_header, 15);
    resourceIndexes.put(R.layout.libcommon_fragment_loading_dialog, 16);
    resourceIndexes.put(R.layout.libcommon_fragment_lottery_red_packet, 17);
    resourceIndexes.put(R.layout.libcommon_fragment_lottery_red_packet_suc, 18);
    resourceIndexes.put(R.layout.libcommon_fragment_open_red_packet, 19);
    resourceIndexes.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, 20);
    resourceIndexes.put(R.layout.libcommon_fragment_stage_dialolg, 21);
    resourceIndexes.put(R.layout.libcommon_intro_guide_dialog, 22);
    resourceIndexes.put(R.layout.libcommon_layout_cash_progress, 23);
    resourceIndexes.put(R.layout.libcommon_render_inner_native, 24);
    resourceIndexes.put(R.layout.libcommon_view_dialog_page_template, 25);
    resourceIndexes.put(R.layout.libcommon_view_toolbar, 26);
    // Adding a layout needs a new index here, a matching case in getDataBinder and an entry in
    // ResourceIdLookup. The capacity of 27 passed to SparseIntArray is only an initial sizing.
    resourceIndexes.put(R.layout.libcommon_view_user_wallet, 27);
  }

  /**
   * Returns null when the layout id is not one of this library's layouts. Returns a new binding
   * when the root view's tag matches the layout's expected tag. Throws in every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.libcommon_dialog_award maps to 2 and reaches case 2. An id from another
    // module is absent, yields the default 0, and falls through to the final null.
    int localizedLayoutId = resourceIndexes.get(layoutId);
    // The tag is only read for mapped layouts, so a view from another layout that has no tag still
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be matched to a binding, so this is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 238));
      }
      // Every case follows one pattern. It calls equals on the decoded expected string with the
      // view's tag, then either constructs the binding from the component and view or throws
      // IllegalArgumentException. The exception message is built from a decoded prefix and the
      // actual tag.
      switch(localizedLayoutId) {
        case 1: {
          // Index 1 is libcommon_ad_render_banner_native. A view from that layout carrying any
          // other tag ends at the throw below, never at the final null.
          if (StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new SearchItem(component, view);
          }
          // The helper is given a fresh StringBuilder together with the unexpected tag, so each
          // failure message is assembled anew for this call.
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 200, new java.lang.StringBuilder(), tag));
        }
        case 2: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 130).equals(tag)) {
            return new AwardDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 159, new java.lang.StringBuilder(), tag));
        }
        // Index 3 is libcommon_dialog_award_double_red_packet. The class constructed is fixed by
        // the case label alone, so moving a layout to another index changes which binding it gets.
        case 3: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 160).equals(tag)) {
            return new AppPrefs(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 213, new java.lang.StringBuilder(), tag));
        }
        case 4: {
          if (StringDecoder.decode(new byte[]{}, 53).equals(tag)) {
            return new ConnectionState(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 53, new java.lang.StringBuilder(), tag));
        }
        case 5: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 163).equals(tag)) {
            return new stateListener(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 206, new java.lang.StringBuilder(), tag));
        }
        case 6: {
          if (StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
            return new ClickAction(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 77, new java.lang.StringBuilder(), tag));
        }
        case 7: {
          if (StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new AdPriorityQueue(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 36, new java.lang.StringBuilder(), tag));
        }
        // The message helper varies between cases (appendDecodedObject or buildDecodedMessage),
        // but the thrown type is IllegalArgumentException in all 27 cases.
        case 8: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 105).equals(tag)) {
            return new GuardedNavItem(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 235, new java.lang.StringBuilder(), tag));
        }
        case 9: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 6).equals(tag)) {
            return new DialogUnRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 221, new java.lang.StringBuilder(), tag));
        }
        // Index 10 is libcommon_dialog_withdraw_cash. A matching tag yields a WithdrawCashBinding
        // built from the given component and root view.
        case 10: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 102).equals(tag)) {
            return new WithdrawCashBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 51, new java.lang.StringBuilder(), tag));
        }
        case 11: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 195).equals(tag)) {
            return new OnItemClickListener(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 165, new java.lang.StringBuilder(), tag));
        }
        case 12: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 126).equals(tag)) {
            return new DialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 5, new java.lang.StringBuilder(), tag));
        }
        case 13: {
          if (StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new CleanFragmentHost(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 233, new java.lang.StringBuilder(), tag));
        }
        case 14: {
          if (StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
            return new AdConfigHolder2(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 188, new java.lang.StringBuilder(), tag));
        }
        // Index 15 is libcommon_fragment_header, which is checked with StringDecoder rather than
        // KeyedStringDecoder. The choice of decoder per case must stay paired with how that
        // layout's tag was encoded.
        case 15: {
          if (StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 36, new java.lang.StringBuilder(), tag));
        }
        case 16: {
          if (StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
            return new AppItemListener(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 98, new java.lang.StringBuilder(), tag));
        }
        case 17: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 27).equals(tag)) {
            return new FragmentLifecycleObserver(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 34, new java.lang.StringBuilder(), tag));
        }
        case 18: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 61).equals(tag)) {
            return new NameSortComparator(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 249, new java.lang.StringBuilder(), tag));
        }
        // Index 19 is libcommon_fragment_open_red_packet, bound through OpenRedPacketBinding.
        case 19: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 42).equals(tag)) {
            return new OpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 121, new java.lang.StringBuilder(), tag));
        }
        case 20: {
          if (StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
            return new PhraseWrongTipsBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 17, new java.lang.StringBuilder(), tag));
        }
        case 21: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 82).equals(tag)) {
            return new HostContext(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 58, new java.lang.StringBuilder(), tag));
        }
        case 22: {
          if (StringDecoder.decode(new byte[]{}, 4).equals(tag)) {
            return new IntroGuideBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 67, new java.lang.StringBuilder(), tag));
        }
        case 23: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 40).equals(tag)) {
            return new FeedItem(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 127, new java.lang.StringBuilder(), tag));
        }
        case 24: {
          if (StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
            return new RenderInnerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 192, new java.lang.StringBuilder(), tag));
        }
        case 25: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 16).equals(tag)) {
            return new DialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 196, new java.lang.StringBuilder(), tag));
        }
        case 26: {
          if (StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.buildDecodedMessage(new byte[]{}, 6, new java.lang.StringBuilder(), tag));
        }
        // Index 27, the last entry, is libcommon_view_user_wallet. A new layout added after it
        // needs case 28 here and index 28 in the static block.
        case 27: {
          if (KeyedStringDecoder.decodeString(new byte[]{}, 130).equals(tag)) {
            return new UserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 130, new java.lang.StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from resourceIndexes. Every mapped index from 1 to 27
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Creates a new list with fresh mapper instances on every call, one per dependency package. The
   * initial capacity of 14 equals the number of entries added, so the list never grows while it is
   * filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  /**
   * Variant for layouts whose binding is given several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view method, so an unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = resourceIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A mapped layout whose first root view has no tag throws here. When the tag is present,
        // no binding is built in this method and it goes on to return null.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 230));
      }
    }
    return null;
  }

  /**
   * Turns a layout tag string into its resource id, the reverse of the index lookup in
   * getDataBinder, and uses 0 for anything unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag, without touching the map.
    if(tag == null) {
      return 0;
    }
    // First use of ResourceIdLookup here triggers its static initializer. The decode calls that
    // build its keys therefore run on the first lookup, not when DataBinderMapperImpl is loaded.
    Integer tmpVal = ResourceIdLookup.resourceIdsByName.get(tag);
    // Unboxing happens only after the null check. Example: a tag with no entry gives 0, while a
    // known tag gives its R.layout value.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Layout tag names mapped to layout resource ids.
  public static class ResourceIdLookup {
    /**
     * Keys are decoded once, while the class initializes. Lookups use String equality, so a tag
     * must equal the decoded key exactly to be found.
     */
    public static final HashMap<String, Integer> resourceIdsByName = new HashMap<String, Integer>(27);

    static {
      // Keys come from two decoders, KeyedStringDecoder and StringDecoder, each called with a byte
      // array and an int. Each value is the R.layout id of a layout also listed in
      // resourceIndexes.
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 168), R.layout.libcommon_ad_render_banner_native);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 165), R.layout.libcommon_dialog_award);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 25), R.layout.libcommon_dialog_award_double_red_packet);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 241), R.layout.libcommon_dialog_award_red_packet);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 48), R.layout.libcommon_dialog_card_reissue);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 121), R.layout.libcommon_dialog_money_task);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 255), R.layout.libcommon_dialog_more_gold);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 206), R.layout.libcommon_dialog_red_packet);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 62), R.layout.libcommon_dialog_un_red_packet);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 145), R.layout.libcommon_dialog_withdraw_cash);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 165), R.layout.libcommon_fragment_cornucopia_rule_dialog);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 132), R.layout.libcommon_fragment_dial_suc_dialog);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 89), R.layout.libcommon_fragment_game_guide_dialog);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 162), R.layout.libcommon_fragment_gift_big_dialog);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 235), R.layout.libcommon_fragment_header);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 8), R.layout.libcommon_fragment_loading_dialog);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 196), R.layout.libcommon_fragment_lottery_red_packet);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 159), R.layout.libcommon_fragment_lottery_red_packet_suc);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 65), R.layout.libcommon_fragment_open_red_packet);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 8), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 231), R.layout.libcommon_fragment_stage_dialolg);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 86), R.layout.libcommon_intro_guide_dialog);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 164), R.layout.libcommon_layout_cash_progress);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 44), R.layout.libcommon_render_inner_native);
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 208), R.layout.libcommon_view_dialog_page_template);
      resourceIdsByName.put(StringDecoder.decode(new byte[]{}, 108), R.layout.libcommon_view_toolbar);
      // HashMap.put replaces the value when a key is already present. If two decoded keys are
      // equal, only the later layout id stays reachable through getLayoutId.
      resourceIdsByName.put(KeyedStringDecoder.decodeString(new byte[]{}, 71), R.layout.libcommon_view_user_wallet);
    }
  }
}
