/*
 * Turns this module's two layout resource ids into data-binding objects. A static table maps each
 * layout id to a local case number, 1 or 2. getDataBinder then checks the inflated root view's tag
 * against an expected decoded string before building the matching binding class. getLayoutId goes
 * the other way, from a tag name to a layout id through a name map that is filled once at class
 * load. collectDependencies hands back mappers from the other modules this one is built with.
 */
package com.mc.cpyr.module_mirorio;

import ByteTransform.ByteStrings.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.text.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.codec.bytes.decode.ByteDecoder;
import app.game.modules.mirorio.databinding.GamePhraseScratchBinding;
import app.game.modules.mirorio.databinding.ScratchLayoutBinding;
import app.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);
    // Maps layout tag names to layout ids
    public static class ScratchIdLookup {
        /**
         * Keys are strings decoded when the class loads; any tag not found here makes getLayoutId
         * return 0.
         */
        public final static HashMap<String, Integer> nameToLayoutId = new HashMap<>(2);

        static {
            nameToLayoutId.put(StringDecoder.StringDecryptor(new byte[]{}, 203), R.layout.game_scratch_fragment_mirorio);
            nameToLayoutId.put(ByteDecoder.decode(new byte[]{}, 233), R.layout.scratch_layout_mirorio);
        }
    }

    static {
        // Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
        // marks a layout this class does not handle.
        layoutIdMap.put(R.layout.game_scratch_fragment_mirorio, 1);
        layoutIdMap.put(R.layout.scratch_layout_mirorio, 2);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the scratch layout id gives 2 and reaches case 2, while any other layout id
        // gives 0 and falls through to the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A layout of this module whose root view has no tag cannot be matched, so this
                // throws instead of returning null.
                throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 11));
            }
            switch(localizedLayoutId) {
                case  1: {
                    if (StringDecoder.StringDecryptor(new byte[]{}, 134).equals(tag)) {
                        return new GamePhraseScratchBinding(component, view);
                    }
                    // The tag is present but not the expected one, so the message is a decoded
                    // prefix with the tag appended.
                    throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 70, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringDecoder.StringDecryptor(new byte[]{}, 207).equals(tag)) {
                        return new ScratchLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextHelper.appendDecodedWithObject(new byte[]{}, 75, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = ScratchIdLookup.nameToLayoutId.get(tag);
        // The null check guards unboxing, so a null tag and an unknown tag both give 0.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked; no binding is built from a view array, so every
        // call that does not throw returns null.
        if (layoutIdMap.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 231));
            }
        }
        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, and 16 is only its initial capacity.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // left out, their modules being in no file or out of the build: com.chad.library, com.dn.vi.ext,
        // com.mc.cpyr.lib_common, lib_coremodel, lib_opensource, wxsdk, com.tz.dln.h5play, com.tz.gg.appproxy, pipe
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        return result;
    }
}
