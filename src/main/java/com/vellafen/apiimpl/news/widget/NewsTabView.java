package com.vellafen.apiimpl.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.refresh.fontscale.FontScaleManager;

/** A news channel's tab title (TabListObserver); its text size is scaled by the app's font scale. */
public class NewsTabView extends AppCompatTextView {
    public final TextSizeHelper textSizeHelper = new TextSizeHelper(this);

    public NewsTabView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, attrs);
    }

    /** The size set on the view: baseSize (in unit) times the font scale. */
    public static final class TextSizeHelper {
        public final TextView textView;
        public float baseSize;
        public int unit;
        public final float scale;

        TextSizeHelper(TextView textView) {
            this.textView = textView;
            Float value = FontScaleManager.Companion.getInstance().getScale().getValue();
            this.scale = value == null ? 1.0F : value;
        }
    }
}
