// Stand-in for the VIMedia ad SDK's native message view (not served): a frame with its image view
// (the mangled field the mix module's image callback fills).
package com.vimedia.ad.nat;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NativeMsgView extends FrameLayout {
    public final ImageView o0OO0o00;

    public NativeMsgView(Context context) {
        super(context);
        o0OO0o00 = new ImageView(context);
        addView(o0OO0o00);
    }
}
