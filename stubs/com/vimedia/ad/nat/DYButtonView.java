// Stand-in for the VIMedia ad SDK's rippling button (not served): a text view in its button colour (no ripples).
package com.vimedia.ad.nat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DYButtonView extends TextView {
    public DYButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonColor(int color) {
        setBackgroundColor(color);
    }

    public void setRipplesColor(int color) { }
}
