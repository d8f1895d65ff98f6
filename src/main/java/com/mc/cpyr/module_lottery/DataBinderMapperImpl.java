/*
 * Binds three lottery layouts to their generated binding classes. A static block fills layoutIds
 * with each layout resource id mapped to a local index from 1 to 3. The single-view getDataBinder
 * uses that index to choose a case, requires the view's tag to equal the string expected for that
 * layout, then builds the matching binding, and otherwise throws. getLayoutId goes the other way:
 * NameIdMap turns a tag name into one of the same three resource ids. collectDependencies returns
 * sixteen other modules' mappers, including lib_coremodel and lib_opensource.
 */
package com.mc.cpyr.module_lottery;

import ByteTransform.ByteStrings;
import ByteTransform.databinding.DataBinderMapper;
import ByteTransform.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.game.lottery.module.databinding.GameLotteryFragmentDialBinding;
import app.game.lottery.module.databinding.GameLotteryLayoutLotteryBinding;
import app.game.lottery.module.databinding.LotteryLayoutLotteryFootBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown resource id, so 0
   * can only mean unmapped.
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  /**
   * Initial capacity 3 matches the three puts in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Runs at class initialisation, so the table is filled before any getDataBinder call reads it.
    layoutIds.put(app.game.lottery.module.LayoutRes.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    layoutIds.put(app.game.lottery.module.LayoutRes.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    layoutIds.put(app.game.lottery.module.LayoutRes.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Resource ids outside the three entries give 0, skip the switch and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is what confirms which layout the view came from, so a view without one cannot
        // be matched and fails here.
        throw new RuntimeException(ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 16));
      }
      // For example, the resource id game_lottery_layout_lottery was stored with index 2, so it
      // lands in the second case.
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // equals is called on the expected string with the tag as its argument, so a tag of
          // another type simply fails the test instead of needing a cast.
          if (app.util.codec.bytes.strings.EncodedStrings.decode(new byte[]{}, 118).equals(tag)) {
            return new GameLotteryFragmentDialBinding(component, view);
          }
          // A mapped layout whose tag does not match throws rather than returning null, and the
          // offending tag is passed into the message.
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedWithObject(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if (app.util.codec.bytes.strings.EncodedStrings.decode(new byte[]{}, 23).equals(tag)) {
            return new GameLotteryLayoutLotteryBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 248, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if (app.util.codec.bytes.strings.EncodedStrings.decode(new byte[]{}, 220).equals(tag)) {
            return new LotteryLayoutLotteryFootBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelper.appendDecodedObject(new byte[]{}, 243, new StringBuilder(), tag));
        }
      }
    }
    // The switch has no default, but every index put into layoutIds has a case, so only unmapped
    // ids get here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen adds, and each call returns new instances in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards against reading views[0] from a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked. Even a mapped layout with a tagged first view ends in
    // null here, because no binding is built for multiple views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 22));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the value also used for an unknown name.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = NameIdMap.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Layout tag names mapped to layout resource ids.
  public static class NameIdMap {
    /**
     * Initial capacity 3 for the three names put below.
     */
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(3);

    static {
      // Each key is a tag name built from a byte array and an offset. Each value is one of the
      // same three resource ids used as keys in layoutIds, so getLayoutId's result can be fed back
      // into getDataBinder.
      nameToId.put(ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 117), app.game.lottery.module.LayoutRes.game_lottery_fragment_dial);
      nameToId.put(ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 129), app.game.lottery.module.LayoutRes.game_lottery_layout_lottery);
      nameToId.put(ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 162), app.game.lottery.module.LayoutRes.lottery_layout_lottery_foot);
    }
  }
}
