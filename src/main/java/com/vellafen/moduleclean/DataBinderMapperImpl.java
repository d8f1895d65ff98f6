/*
 * Turns Android data-binding layouts of this module into concrete ViewDataBinding objects. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to
 * 21. getDataBinder switches on that index, checks the root view's tag against a string from
 * TextHelper.decode, and then either builds the matching binding class or throws. getLayoutId goes
 * the other way, turning a tag string into a resource id through LayoutTagMap, while
 * collectDependencies returns the mappers of other packages that the data-binding runtime consults
 * as well. Both lookup tables are filled once in static initializers and only read after that.
 */
package com.vellafen.moduleclean;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.ui.R;
import app.util.text.TextHelper;
import app.ui.binding.DialogNormalBinding;
import app.ui.binding.FragmentDocumentSortCleanBinding;
import app.ui.binding.FragmentMediaCleanBinding;
import app.ui.binding.IncludeContainerBinding;
import app.ui.binding.ItemMediaCleanBinding;
import app.ui.binding.JunkExpandBinding;
import app.ui.binding.JunkHeaderBinding;
import app.ui.binding.ClassifyItemBinding;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecommendItemBinding;
import app.ui.binding.SaveBottomBinding;
import app.ui.binding.ScanResultBinding;
import app.ui.binding.ShareTabBinding;
import app.ui.binding.SortItemBinding;
import app.ui.binding.SortPopWindowBinding;
import app.ui.binding.TabItemBinding;
import app.ui.binding.TopStatusBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.DocumentItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every method reads only the static tables or creates new objects, so
 * separate instances of this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * which leaves 0 free to mean that a layout is not handled by this mapper.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  /**
   * This is the highest index. The constants run from 1 to 21 with no gaps or repeats, matching
   * the initial capacity of 21 given to the lookup table below.
   */
  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are the generated R.layout ids and values are the local indices above. There are 21
    // puts with 21 distinct indices, and the switch in getDataBinder has exactly one case for each
    // index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * Builds the binding for a layout with a single root view. For example,
   * R.layout.cleanup_dialog_normal looks up index 2 and reaches the LAYOUT_CLEANUPDIALOGNORMAL
   * case, which returns a DialogNormalBinding when the view's tag equals the decoded string. An id
   * missing from the table looks up 0, and the method returns null without ever reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only when the id is known, so views belonging to layouts this mapper does
    // not handle are never touched.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a miss. A RuntimeException
      // carrying a TextHelper.decode message is thrown before the switch runs.
      if(tag == null) {
        String message = TextHelper.decode(new byte[]{}, 174);
        throw new RuntimeException(message);
      }
      // Each case either returns a binding or throws IllegalArgumentException, so control never
      // falls from one case into the next. The cases map each layout index to a binding class and
      // differ only in the decode arguments and the class built.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          // equals is called on the decoded String with the tag as argument, so a tag of any type
          // can be compared without a cast. A tag that is not an equal String fails the test and
          // goes to the exception below.
          if(TextHelper.decode(new byte[]{}, 78).equals(tag)) {
            return new IncludeContainerBinding(component, view);
          }
          StringBuilder stringBuilder3;
          stringBuilder3 = new StringBuilder();
          // The message is built by TextHelper.appendDecodedObject from a decoded piece of text
          // and the tag object, using a fresh StringBuilder for each failure. The builder is local
          // and never reused after the throw.
          String message3 = TextHelper.appendDecodedObject(new byte[]{}, 165, stringBuilder3, tag);
          throw new IllegalArgumentException(message3);
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(TextHelper.decode(new byte[]{}, 139).equals(tag)) {
            return new DialogNormalBinding(component, view);
          }
          StringBuilder stringBuilder2;
          stringBuilder2 = new StringBuilder();
          String message2 = TextHelper.appendDecodedObject(new byte[]{}, 28, stringBuilder2, tag);
          throw new IllegalArgumentException(message2);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(TextHelper.decode(new byte[]{}, 224).equals(tag)) {
            return new ShareTabBinding(component, view);
          }
          StringBuilder stringBuilder14;
          stringBuilder14 = new StringBuilder();
          // This case builds its message with appendDecodedWithObject instead of
          // appendDecodedObject. It passes the same kinds of arguments, and the result still
          // becomes an IllegalArgumentException that carries the rejected tag.
          String message14 = TextHelper.appendDecodedWithObject(new byte[]{}, 28, stringBuilder14, tag);
          throw new IllegalArgumentException(message14);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(TextHelper.decode(new byte[]{}, 165).equals(tag)) {
            return new FragmentDocumentSortCleanBinding(component, view);
          }
          StringBuilder stringBuilder1;
          stringBuilder1 = new StringBuilder();
          String message1 = TextHelper.appendDecodedObject(new byte[]{}, 97, stringBuilder1, tag);
          throw new IllegalArgumentException(message1);
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(TextHelper.decode(new byte[]{}, 62).equals(tag)) {
            return new SaveBottomBinding(component, view);
          }
          StringBuilder stringBuilder10;
          stringBuilder10 = new StringBuilder();
          String message10 = TextHelper.appendDecodedObject(new byte[]{}, 214, stringBuilder10, tag);
          throw new IllegalArgumentException(message10);
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(TextHelper.decode(new byte[]{}, 166).equals(tag)) {
            return new FragmentMediaCleanBinding(component, view);
          }
          StringBuilder stringBuilder16;
          stringBuilder16 = new StringBuilder();
          String message16 = TextHelper.appendDecodedWithObject(new byte[]{}, 28, stringBuilder16, tag);
          throw new IllegalArgumentException(message16);
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(TextHelper.decode(new byte[]{}, 142).equals(tag)) {
            // As in every case, the binding constructor receives the caller's DataBindingComponent
            // and the same root view whose tag was just checked.
            return new JunkHeaderBinding(component, view);
          }
          StringBuilder stringBuilder6;
          stringBuilder6 = new StringBuilder();
          String message6 = TextHelper.appendDecodedObject(new byte[]{}, 121, stringBuilder6, tag);
          throw new IllegalArgumentException(message6);
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(TextHelper.decode(new byte[]{}, 54).equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          StringBuilder stringBuilder19;
          stringBuilder19 = new StringBuilder();
          String message19 = TextHelper.appendDecodedObject(new byte[]{}, 20, stringBuilder19, tag);
          throw new IllegalArgumentException(message19);
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(TextHelper.decode(new byte[]{}, 123).equals(tag)) {
            return new DocumentItemBinding(component, view);
          }
          StringBuilder stringBuilder17;
          stringBuilder17 = new StringBuilder();
          String message17 = TextHelper.appendDecodedObject(new byte[]{}, 193, stringBuilder17, tag);
          throw new IllegalArgumentException(message17);
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(TextHelper.decode(new byte[]{}, 46).equals(tag)) {
            return new ClassifyItemBinding(component, view);
          }
          StringBuilder stringBuilder4;
          stringBuilder4 = new StringBuilder();
          String message4 = TextHelper.appendDecodedObject(new byte[]{}, 46, stringBuilder4, tag);
          throw new IllegalArgumentException(message4);
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(TextHelper.decode(new byte[]{}, 189).equals(tag)) {
            return new TopStatusBinding(component, view);
          }
          StringBuilder stringBuilder8;
          stringBuilder8 = new StringBuilder();
          String message8 = TextHelper.appendDecodedObject(new byte[]{}, 16, stringBuilder8, tag);
          throw new IllegalArgumentException(message8);
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(TextHelper.decode(new byte[]{}, 88).equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          StringBuilder stringBuilder11;
          stringBuilder11 = new StringBuilder();
          String message11 = TextHelper.appendDecodedWithObject(new byte[]{}, 145, stringBuilder11, tag);
          throw new IllegalArgumentException(message11);
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(TextHelper.decode(new byte[]{}, 152).equals(tag)) {
            // The binding is created only after the tag matches. A view inflated from this layout
            // but carrying any other tag never reaches the ItemMediaCleanBinding constructor.
            return new ItemMediaCleanBinding(component, view);
          }
          StringBuilder stringBuilder12;
          stringBuilder12 = new StringBuilder();
          String message12 = TextHelper.appendDecodedObject(new byte[]{}, 28, stringBuilder12, tag);
          throw new IllegalArgumentException(message12);
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(TextHelper.decode(new byte[]{}, 50).equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          StringBuilder stringBuilder0;
          stringBuilder0 = new StringBuilder();
          String message0 = TextHelper.appendDecodedObject(new byte[]{}, 32, stringBuilder0, tag);
          throw new IllegalArgumentException(message0);
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(TextHelper.decode(new byte[]{}, 162).equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          StringBuilder stringBuilder20;
          stringBuilder20 = new StringBuilder();
          String message20 = TextHelper.appendDecodedObject(new byte[]{}, 90, stringBuilder20, tag);
          throw new IllegalArgumentException(message20);
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(TextHelper.decode(new byte[]{}, 35).equals(tag)) {
            return new SortItemBinding(component, view);
          }
          StringBuilder stringBuilder15;
          stringBuilder15 = new StringBuilder();
          String message15 = TextHelper.appendDecodedWithObject(new byte[]{}, 131, stringBuilder15, tag);
          throw new IllegalArgumentException(message15);
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(TextHelper.decode(new byte[]{}, 85).equals(tag)) {
            return new SortPopWindowBinding(component, view);
          }
          StringBuilder stringBuilder13;
          stringBuilder13 = new StringBuilder();
          String message13 = TextHelper.appendDecodedWithObject(new byte[]{}, 80, stringBuilder13, tag);
          throw new IllegalArgumentException(message13);
        }
        case  LAYOUT_CLEANUPTABS: {
          if(TextHelper.decode(new byte[]{}, 43).equals(tag)) {
            return new TabItemBinding(component, view);
          }
          StringBuilder stringBuilder18;
          stringBuilder18 = new StringBuilder();
          String message18 = TextHelper.appendDecodedWithObject(new byte[]{}, 102, stringBuilder18, tag);
          throw new IllegalArgumentException(message18);
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(TextHelper.decode(new byte[]{}, 241).equals(tag)) {
            // The check uses the local index that the lookup assigned to
            // R.layout.cleanup_tencent_clean_header, so changing that layout's put in the static
            // table also changes which case runs here.
            return new ScanResultBinding(component, view);
          }
          StringBuilder stringBuilder7;
          stringBuilder7 = new StringBuilder();
          String message7 = TextHelper.appendDecodedObject(new byte[]{}, 123, stringBuilder7, tag);
          throw new IllegalArgumentException(message7);
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(TextHelper.decode(new byte[]{}, 199).equals(tag)) {
            return new JunkExpandBinding(component, view);
          }
          StringBuilder stringBuilder5;
          stringBuilder5 = new StringBuilder();
          String message5 = TextHelper.appendDecodedWithObject(new byte[]{}, 135, stringBuilder5, tag);
          throw new IllegalArgumentException(message5);
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(TextHelper.decode(new byte[]{}, 94).equals(tag)) {
            // This is the last case, for index 21, the highest value stored in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            return new RecyclerBinding(component, view);
          }
          StringBuilder stringBuilder9;
          stringBuilder9 = new StringBuilder();
          String message9 = TextHelper.appendDecodedWithObject(new byte[]{}, 150, stringBuilder9, tag);
          throw new IllegalArgumentException(message9);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when the layout id is not registered in
    // this mapper. Every known index has a case that returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. A null or empty array returns
   * null at once. For a known layout, only the tag of the first view is checked, and a null tag
   * throws. No binding is constructed on any path, so whenever the method does not throw it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before the views[0] access below, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is inspected. Views after index 0 are never read, even when their
      // tags are null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextHelper.decode(new byte[]{}, 231));
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout resource id and returns 0 when no match exists, mirroring the 0
   * that SparseIntArray.get gives for a missing id. Example: a tag absent from layoutIdByTag makes
   * get return null, and the ternary turns that into 0 instead of auto-unboxing null, which would
   * throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, so a caller that changes it does not affect later calls.
    // The initial capacity of 27 only sizes the backing array; nine mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // Order of addition is the order in which a caller iterating this list will meet the dependent
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutTagMap {
    /**
     * Receives 21 puts, one for each R.layout id in INTERNAL_LAYOUT_ID_LOOKUP, keyed by decoded
     * strings. A later put with a key equal to an earlier one would replace that earlier resource
     * id.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(21);
    static {
      // Values are the R.layout ids themselves, not the local indices, so a result from
      // getLayoutId is a valid layoutId argument for getDataBinder. Each key comes from
      // TextHelper.decode with its own numeric argument.
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 171), R.layout.cleanup_activity_media_clean);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 11), R.layout.cleanup_dialog_normal);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 92), R.layout.cleanup_fragment_document_clean);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 203), R.layout.cleanup_fragment_document_sort_clean);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 109), R.layout.cleanup_fragment_img_clean);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 75), R.layout.cleanup_fragment_media_clean);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 208), R.layout.cleanup_fragment_tencent_clean);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 71), R.layout.cleanup_fragment_video_clean);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 230), R.layout.cleanup_item_child_document);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 69), R.layout.cleanup_item_junk_classify);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 76), R.layout.cleanup_item_media_catogry);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 89), R.layout.cleanup_item_media_child);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 126), R.layout.cleanup_item_media_clean);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 249), R.layout.cleanup_item_menu);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 254), R.layout.cleanup_recommend_item);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 98), R.layout.cleanup_sort_item);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 95), R.layout.cleanup_sort_pop_window);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 93), R.layout.cleanup_tabs);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 246), R.layout.cleanup_tencent_clean_header);
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 26), R.layout.cleanup_tx_junk_container);
      // This last put completes the table. After the static block finishes, the map is only read
      // through get in getLayoutId.
      layoutIdByTag.put(TextHelper.decode(new byte[]{}, 177), R.layout.cleanup_tx_reconmend);
    }
  }
}
