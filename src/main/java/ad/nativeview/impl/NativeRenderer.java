/*
 * Binds a NativeData to a container as a ResultCallback. onResult casts its two arguments to a
 * ViewGroup and a List, then hands both to the data's ooO0o0oO along with full-size layout params.
 */
package ad.nativeview.impl;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.feed.link.ResultCallback;

/**
 * Invoked when the native ad view is bound to a container.
 */
public final class NativeRenderer implements ResultCallback<Object, Object> {

    public final NativeData nativeData;

    public NativeRenderer(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public final void onResult(Object container, Object extras) {
        NativeData nativeData = this.nativeData;
        ViewGroup container2 = (ViewGroup) container;
        // Both casts throw ClassCastException if a caller passes other types.
        List extrasList = (List) extras;
        // MATCH_PARENT in both dimensions makes the bound view fill the container.
        nativeData.ooO0o0oO(container2, extrasList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
