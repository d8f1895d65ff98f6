/*
 * Connects Android data binding layouts in this module to their generated binding classes.
 * getLayoutId turns a layout tag name into a resource id through
 * CleanupPointAdapter.nameToLayoutId. getDataBinder then maps that resource id to an index from 1
 * to 13 through layoutIds, checks the root view's tag against an expected string, and builds the
 * matching binding. collectDependencies returns mappers from other modules. Both lookup tables are
 * static and filled once, when their class is loaded, so they are ready before any call.
 */
package com.vellafen.gallery;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cleanup.gallery.R;
import app.media.binding.AdBinding;
import app.media.binding.AlbumBinding;
import app.media.binding.AnimBinding;
import app.gallery.ui.databinding.ClickAction;
import app.gallery.ui.databinding.ConnectionState;
import app.media.binding.CoverBinding;
import app.gallery.ui.databinding.ItemGalleryPreviewBinding;
import app.gallery.ui.databinding.OnItemClickListener;
import app.gallery.ui.databinding.PreviewActivityBinding;
import app.media.binding.SelectMediaBinding;
import app.media.binding.ViewPagerBinding;
import app.media.binding.VideoBinding;
import app.media.binding.ItemCleanupBinding;
import app.util.text.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is tied to its binding class by the switch in getDataBinder, not by names, so the
 * binding class names need not resemble the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal index used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as "not one of these layouts". Adding a layout needs a new index here, a matching
    // case in getDataBinder and an entry in nameToLayoutId.
    layoutIds.put(R.layout.cleanupx_activity_gallery, 1);
    layoutIds.put(R.layout.cleanupx_activity_preview, 2);
    layoutIds.put(R.layout.cleanupx_activity_recycled, 3);
    layoutIds.put(R.layout.cleanupx_dialog_album, 4);
    layoutIds.put(R.layout.cleanupx_dialog_album_guide, 5);
    layoutIds.put(R.layout.cleanupx_dialog_recycled_confirm, 6);
    layoutIds.put(R.layout.cleanupx_dialog_video, 7);
    layoutIds.put(R.layout.cleanupx_fragment_recycled, 8);
    layoutIds.put(R.layout.cleanupx_gallery_native_render, 9);
    layoutIds.put(R.layout.cleanupx_item_bucket, 10);
    layoutIds.put(R.layout.cleanupx_item_gallery, 11);
    layoutIds.put(R.layout.cleanupx_item_gallery_preview, 12);
    layoutIds.put(R.layout.cleanupx_item_recycled, 13);

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cleanupx_dialog_video gives 7 and selects the VideoBinding case, while
    // an unregistered id gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag selects and validates the binding, so a view without a tag cannot be
      // bound and fails at once instead of returning null.
      final Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException(TextHelper.decode(new byte[]{}, 135));
        }
      // Each case compares the tag with a string from TextHelper.decode. equals is called on that
      // String, so a tag that is not a String never matches and reaches the
      // IllegalArgumentException, whose message is built with the tag appended.
      switch(localizedLayoutId) {
        case  1:{
          // Trace: layout cleanupx_activity_gallery maps to index 1, and a tag equal to the
          // decoded string yields an AlbumBinding over the same view and component.
          if (TextHelper.decode(new byte[]{}, 210).equals(tag)) {
            return new AlbumBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  2:{
          if (TextHelper.decode(new byte[]{}, 102).equals(tag)) {
            return new PreviewActivityBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  3:{
          if (TextHelper.decode(new byte[]{}, 26).equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 21, new StringBuilder(), tag));
        }
        case  4:{
          if (TextHelper.decode(new byte[]{}, 40).equals(tag)) {
            return new ConnectionState(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  5:{
          if (TextHelper.decode(new byte[]{}, 158).equals(tag)) {
            return new AnimBinding(component, view);
          }
            // This case and cases 7, 8, 12 and 13 build the error message with
            // appendDecodedWithObject, while the other cases use appendDecodedObject. Both receive
            // a fresh StringBuilder and the offending tag.
            throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 19, new StringBuilder(), tag));
        }
        case  6:{
          if (TextHelper.decode(new byte[]{}, 142).equals(tag)) {
            return new ClickAction(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  7:{
          if (TextHelper.decode(new byte[]{}, 23).equals(tag)) {
            return new VideoBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 222, new StringBuilder(), tag));
        }
        case  8:{
          if (TextHelper.decode(new byte[]{}, 196).equals(tag)) {
            return new SelectMediaBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 114, new StringBuilder(), tag));
        }
        case  9:{
          if (TextHelper.decode(new byte[]{}, 48).equals(tag)) {
            return new AdBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  10:{
          if (TextHelper.decode(new byte[]{}, 251).equals(tag)) {
            return new CoverBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  11:{
          if (TextHelper.decode(new byte[]{}, 27).equals(tag)) {
            return new OnItemClickListener(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 106, new StringBuilder(), tag));
        }
        case  12:{
          if (TextHelper.decode(new byte[]{}, 59).equals(tag)) {
            return new ItemGalleryPreviewBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 131, new StringBuilder(), tag));
        }
        case  13:{
          if (TextHelper.decode(new byte[]{}, 14).equals(tag)) {
            return new ItemCleanupBinding(component, view);
          }
            throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 81, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in layoutIds. Every registered index has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The shared base-adapters mapper comes first, then the mappers of the app's own library
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    // left out, their modules being in no file or out of the build: com.chad.library, com.dn.vi.ext,
    // com.mc.cpyr.guide, com.mc.cpyr.wxsdk, com.vellafen.baselib, com.vellafen.cleancore,
    // com.vellafen.opensource, com.tz.dln.h5play, com.tz.gg.appproxy, com.tz.gg.pipe
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even with a non-null tag this method returns null,
      // because no layout here has a multi-root binding. A missing tag on a registered layout
      // still throws.
      final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException(TextHelper.decode(new byte[]{}, 161));
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "unknown" value used for a lookup miss below.
    if(tag == null) {
      return 0;
    }
    // A missing key gives null, which is mapped to 0 rather than unboxed, since unboxing null
    // would throw a NullPointerException.
    Integer tmpVal = CleanupPointAdapter.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Layout tag name -> layout resource id
  public static class CleanupPointAdapter {
    /**
     * The 13 keys are strings computed by TextHelper.decode during class initialization. Each
     * value is one of the resource ids registered in layoutIds, so an id from getLayoutId can be
     * passed to getDataBinder.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(13);

    static {
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 198), R.layout.cleanupx_activity_gallery);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 58), R.layout.cleanupx_activity_preview);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 81), R.layout.cleanupx_activity_recycled);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 174), R.layout.cleanupx_dialog_album);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 13), R.layout.cleanupx_dialog_album_guide);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 189), R.layout.cleanupx_dialog_recycled_confirm);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 34), R.layout.cleanupx_dialog_video);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 215), R.layout.cleanupx_fragment_recycled);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 194), R.layout.cleanupx_gallery_native_render);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 142), R.layout.cleanupx_item_bucket);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 37), R.layout.cleanupx_item_gallery);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 16), R.layout.cleanupx_item_gallery_preview);
      nameToLayoutId.put(TextHelper.decode(new byte[]{}, 168), R.layout.cleanupx_item_recycled);
    }
  }
}
