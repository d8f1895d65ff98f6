/*
 * Resolves this module's twenty-three layout resource ids to their generated view-binding classes,
 * and lists twelve binding mappers from other modules. A layout id first goes through layoutIds,
 * which turns it into a local constant from 1 to 23. o00ooO0O switches on that constant, checks
 * the root view's tag against the string expected for that layout, and builds the matching binding
 * from the given component and view. oooOO0Oo works the other way, from a layout name string to a
 * layout id, through the static map in LayoutNameLookup. This class writes both tables only in
 * their static initializers, which run when each class loads.
 */
package com.tz.gg.zz.nfs;

import OooOoo.oOOo00O.ooO0o0oO_2;
import OooOoo.oOOo00O.oooOO0Oo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chapter.pager.FeedLayoutIds;
import app.chapter.pager.news.feed.databinding.AdConfigHolder2;
import app.chapter.pager.news.feed.databinding.AdMediaVItem;
import app.chapter.pager.news.feed.databinding.AdPriorityQueue;
import app.chapter.pager.news.feed.databinding.AppItemListener;
import app.chapter.pager.news.feed.databinding.AppPrefs;
import app.chapter.pager.news.feed.databinding.CardScreenItem;
import app.chapter.pager.news.feed.databinding.ClickAction;
import app.chapter.pager.news.feed.databinding.CleanFragmentHost;
import app.chapter.pager.news.feed.databinding.ConnectionState;
import app.chapter.pager.news.feed.databinding.FeedItem;
import app.chapter.pager.news.feed.databinding.FragmentLifecycleObserver;
import app.chapter.pager.news.feed.databinding.GamePushItem;
import app.chapter.pager.news.feed.databinding.GuardedNavItem;
import app.chapter.pager.news.feed.databinding.HostContext;
import app.chapter.pager.news.feed.databinding.NameSortComparator;
import app.chapter.pager.news.feed.databinding.NewsFeedListItem;
import app.chapter.pager.news.feed.databinding.OnItemClickListener;
import app.chapter.pager.news.feed.databinding.PreAppInstallItem;
import app.chapter.pager.news.feed.databinding.ScenesItem;
import app.chapter.pager.news.feed.databinding.SearchItem;
import app.chapter.pager.news.feed.databinding.TabNewsFeedItem;
import app.chapter.pager.news.feed.databinding.UnlockRedPackItem;
import app.chapter.pager.news.feed.databinding.stateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends oooOO0Oo {
  /**
   * Local constants 1 through 23, one per layout, used as switch labels in o00ooO0O. Each must
   * stay positive and distinct, because layoutIds.get returns 0 for an unknown key and o00ooO0O
   * treats any value not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;

  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

  private static final int LAYOUT_NFFRAGMENTSCENES = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

  /**
   * Maps each FeedLayoutIds resource id to its local constant. The initial capacity of 23 matches
   * the 23 put calls below. Adding a layout means adding a constant, a put here, a switch case in
   * o00ooO0O and an entry in LayoutNameLookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(23);

  static {
    // Each row pairs a resource id with the constant of the matching name. The order of the puts
    // does not affect lookups, since SparseIntArray keys on the resource id.
    layoutIds.put(FeedLayoutIds  .cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    layoutIds.put(FeedLayoutIds  .cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    layoutIds.put(FeedLayoutIds  .ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    layoutIds.put(FeedLayoutIds  .es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    layoutIds.put(FeedLayoutIds  .lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    layoutIds.put(FeedLayoutIds  .lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    layoutIds.put(FeedLayoutIds  .nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    layoutIds.put(FeedLayoutIds  .nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    layoutIds.put(FeedLayoutIds  .nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    layoutIds.put(FeedLayoutIds  .nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    layoutIds.put(FeedLayoutIds  .nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    layoutIds.put(FeedLayoutIds  .nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    layoutIds.put(FeedLayoutIds  .nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    layoutIds.put(FeedLayoutIds  .nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    layoutIds.put(FeedLayoutIds  .nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    layoutIds.put(FeedLayoutIds  .nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    layoutIds.put(FeedLayoutIds  .nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    layoutIds.put(FeedLayoutIds  .nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    layoutIds.put(FeedLayoutIds  .nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    layoutIds.put(FeedLayoutIds  .nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    layoutIds.put(FeedLayoutIds  .ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    layoutIds.put(FeedLayoutIds  .ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    layoutIds.put(FeedLayoutIds  .ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  /**
   * Builds the binding for one root view. For a layoutId in layoutIds, the view must carry a
   * non-null tag equal to the string expected for that layout, or an exception is thrown. For
   * example, FeedLayoutIds.nf__ad_tmpl_media_v maps to 9, so the LAYOUT_NFADTMPLMEDIAV case runs
   * and, when the tag matches, returns a new AdMediaVItem. A layoutId not in the table returns
   * null.
   */
  @Override
  public ViewDataBinding o00ooO0O(ooO0o0oO_2 component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so any layout id not registered above becomes
    // 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero skips every check and falls through to the null return, so the tag of an unregistered
    // layout is never read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on one of this module's layouts raises a RuntimeException instead of returning
      // null. A caller therefore cannot mistake it for an unregistered layout.
      if(tag == null) {
        throw new RuntimeException(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 191));
      }
      // Every case has the same shape: compare the tag with an expected string, return a new
      // binding on a match, and throw otherwise. No case falls through to the next, because each
      // one ends in a return or a throw. There is no default branch, since the puts above store
      // only the values 1 to 23.
      switch(localizedLayoutId) {
        // The equals call is made on the decoded value, with the tag as its argument. A null tag
        // never reaches this point, because of the earlier check.
        case  LAYOUT_CSLAYOUTADCARDS: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 0).equals(tag)) {
            // The binding receives the same component and view that were passed in, and no other
            // state.
            return new SearchItem(component, view);
          }
          // The new StringBuilder is passed to MessageBuilder.buildMessage together with the
          // rejected tag and a per-case number. The result becomes the IllegalArgumentException's
          // message.
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 42, builder, tag));
        }
        // This case gets its expected string from StringDecoder.decrypt instead of
        // ByteDecoder.decode. The comparison and both outcomes work the same way as in the other
        // cases.
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          if (OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 51).equals(tag)) {
            return new CardScreenItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 214, builder, tag));
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 235).equals(tag)) {
            return new AppPrefs(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // Here the message comes from MessageBuilder.appendMessage instead of buildMessage, with
          // the same kinds of arguments: bytes, a number, the builder and the tag.
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 47, builder, tag));
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new ConnectionState(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 32, builder, tag));
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if (OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 80).equals(tag)) {
            // The binding class names do not follow the layout names, so only these cases fix
            // which class belongs to which layout. When changing a case, keep the constant, the
            // expected tag and the constructed class together.
            return new stateListener(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 154, builder, tag));
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new ClickAction(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 102, builder, tag));
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if (OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 128).equals(tag)) {
            return new AdPriorityQueue(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 225, builder, tag));
        }
        // The nf__ad_tmpl_media_p layout builds a GuardedNavItem, not a class named after the
        // layout.
        case  LAYOUT_NFADTMPLMEDIAP: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 113).equals(tag)) {
            return new GuardedNavItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 217, builder, tag));
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 239).equals(tag)) {
            return new AdMediaVItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 123, builder, tag));
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 29).equals(tag)) {
            // The news feed list layout, constant 10, builds a NewsFeedListItem on a matching tag.
            return new NewsFeedListItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 172, builder, tag));
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 241).equals(tag)) {
            return new TabNewsFeedItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 175, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if (OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 188).equals(tag)) {
            return new GamePushItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 248, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if (OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 8).equals(tag)) {
            // The scenes fragment layout, constant 13, builds a ScenesItem. Several related scene
            // layouts follow, from 14 to 20, each with its own binding class.
            return new ScenesItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 126, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if (OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 71).equals(tag)) {
            return new OnItemClickListener(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 44, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 70).equals(tag)) {
            return new CleanFragmentHost(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 178, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if (OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 61).equals(tag)) {
            return new AppItemListener(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 217, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 112).equals(tag)) {
            return new AdConfigHolder2(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 210, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if (OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 109).equals(tag)) {
            // Constant 18 builds a PreAppInstallItem, fetching its expected string through
            // StringDecoder.decrypt.
            return new PreAppInstallItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 168, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new FragmentLifecycleObserver(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 119, builder, tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 236).equals(tag)) {
            // Constant 20 builds a NameSortComparator binding. The name is used as it stands, and
            // the class is constructed here like every other binding.
            return new NameSortComparator(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.appendMessage(new byte[]{}, 46, builder, tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new HostContext(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 169, builder, tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 1).equals(tag)) {
            return new UnlockRedPackItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 81, builder, tag));
        }
        // The last constant, 23, equals the capacity given to layoutIds.
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if (app.util.text.codec.ByteDecoder.decode(new byte[]{}, 198).equals(tag)) {
            return new FeedItem(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 143, builder, tag));
        }
      }
    }
    // Reached only for layouts whose lookup gave 0. Every registered layout has already returned a
    // binding or thrown above.
    return null;
  }

  /**
   * Returns a new list on each call, holding twelve mappers from other modules with the androidx
   * base adapters mapper first. The capacity of 12 equals the number of add calls, so the list
   * does not grow while it is filled.
   */
  @Override
  public List<oooOO0Oo> o0oo0Oo() {
    // The list is created fresh on every call, so a caller that changes it does not affect later
    // calls.
    ArrayList<oooOO0Oo> dataBinderMappers = new ArrayList<oooOO0Oo>(12);
    dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dataBinderMappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    dataBinderMappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    dataBinderMappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
    dataBinderMappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
    dataBinderMappers.add(new com.vellafen.api.DataBinderMapperImpl());
    dataBinderMappers.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    dataBinderMappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
    dataBinderMappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    dataBinderMappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
    dataBinderMappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    dataBinderMappers.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return dataBinderMappers;
  }

  /**
   * Variant for a layout with several root views. A null or empty array returns null before any
   * lookup, which keeps views[0] from being read out of range.
   */
  @Override
  public ViewDataBinding oo0oo00(ooO0o0oO_2 component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIds table as the single-view method, so unregistered layouts again give
    // 0 and skip the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on a registered layout raises a RuntimeException, as in the single-view
        // method.
        throw new RuntimeException(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 117));
      }
    }
    return null;
  }

  /**
   * Maps a layout name to its resource id. A null name returns 0 without touching the map, and a
   * name not in LayoutNameLookup also returns 0, so 0 stands for an unknown name.
   */
  @Override
  public int oooOO0Oo(String tag) {
    // The check avoids passing a null key into the lookup and keeps the null result uniform with
    // the not-found case.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutNameIds.get(tag);
    // The Integer is unboxed only after the null test, so a missing name gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the name-to-id table in its own nested class, so its static block runs when
   * LayoutNameLookup is first used, for example by the first oooOO0Oo call. Loading the outer
   * class alone does not run it.
   */
  public static class LayoutNameLookup {
    /**
     * Keys are the strings produced by the two decoders, and values are FeedLayoutIds resource
     * ids, the same ids that key layoutIds. A layout's name and id therefore lead back to the same
     * switch case through oooOO0Oo and o00ooO0O.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(23);

    static {
      // One put per layout, in the same order as the layoutIds initializer, which makes it easier
      // to check that each layout appears in both tables.
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 194), FeedLayoutIds  .cs__layout_ad_cards);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 210), FeedLayoutIds  .cs__layout_card_screen);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 72), FeedLayoutIds  .ec__layout_empty_screen);
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 230), FeedLayoutIds  .es_content_ad_view);
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 178), FeedLayoutIds  .lsc__layout_bat_cha_kl_container);
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 179), FeedLayoutIds  .lsc__layout_dialog_lockscreen_container);
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 98), FeedLayoutIds  .nf__ad_tmpl_image_text);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 201), FeedLayoutIds  .nf__ad_tmpl_media_p);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 218), FeedLayoutIds  .nf__ad_tmpl_media_v);
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 86), FeedLayoutIds  .nf__inc_news_feed_list);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 98), FeedLayoutIds  .nf__layout_tab_news_feed_list);
      // Like the other rows, this one mixes the two decoders, StringDecoder.decrypt here and
      // ByteDecoder.decode in its neighbours. The choice of decoder does not change how the entry
      // is stored or looked up.
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 216), FeedLayoutIds  .nf_fragment_game_push);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 72), FeedLayoutIds  .nf_fragment_scenes);
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 235), FeedLayoutIds  .nf_fragment_scenes_batrry_pre);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 133), FeedLayoutIds  .nf_fragment_scenes_clip_pre);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 4), FeedLayoutIds  .nf_fragment_scenes_pre);
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 213), FeedLayoutIds  .nf_fragment_scenes_pre_apk);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 116), FeedLayoutIds  .nf_fragment_scenes_pre_app_install);
      layoutNameIds.put(OooOoo.bytestrings.StringDecoder.decrypt(new byte[]{}, 161), FeedLayoutIds  .nf_fragment_scenes_result);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 201), FeedLayoutIds  .nf_fragment_scenes_task);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 44), FeedLayoutIds  .ul__layout_unlock_ad_video);
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 113), FeedLayoutIds  .ul__layout_unlock_red_pack_plus);
      // The final entry registers ul__layout_unlock_temp1, constant 23 in layoutIds. This map
      // holds resource ids directly, not the local constants.
      layoutNameIds.put(app.util.text.codec.ByteDecoder.decode(new byte[]{}, 107), FeedLayoutIds  .ul__layout_unlock_temp1);
    }
  }
}
