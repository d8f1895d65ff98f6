// Stand-in for the VIMedia ad SDK's rippling button (not served): a text view that keeps its colours.
package com.vimedia.ad.nat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DYButtonView extends TextView {
    public int buttonColor;
    public int ripplesColor;

    public DYButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        setBackgroundColor(color);
    }

    public void setRipplesColor(int color) { ripplesColor = color; }
}
