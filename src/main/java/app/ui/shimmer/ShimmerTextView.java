/*
 * Draws its text through a ShimmerHelper that shares the view's paint. setGradientX moves the
 * helper's offset and invalidates, so an animator writing this property redraws the view on each
 * frame. The helper starts on every size change and draws before the text in each onDraw.
 */
package app.ui.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/** The shimmering text view (ShimmerHelper's log tag names it; the empty screen's message, the settings popup): ShimmerAnimator sweeps its "gradientX". */
public class ShimmerTextView extends TextView implements Shimmerable {
    private final ShimmerHelper helper;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ShimmerHelper(this, getPaint(), attrs);
        // Captures the text colour at construction; a later setTextColor does not reach the helper
        // from here.
        helper.setBaseColor(getCurrentTextColor());
    }

    public float getGradientX() { return helper.offset; }

    public void setGradientX(float x) {
        helper.offset = x;
        // Without invalidate, the new offset would show only at the next unrelated redraw.
        invalidate();
    }

    @Override public void setShimmering(boolean isShimmering) { helper.animating = isShimmering; }

    @Override public boolean isReady() { return helper.started; }

    @Override public void setAnimationSetupCallback(ShimmerHelper.Callback2 callback) { helper.callback = callback; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on every size change, not only the first, so the helper's start runs again whenever
        // the width or height changes.
        helper.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs before super.onDraw, so whatever the helper sets on the shared paint is in place
        // when the text is drawn.
        helper.draw();
        super.onDraw(canvas);
    }
}
