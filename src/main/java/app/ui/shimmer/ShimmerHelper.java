/*
 * Builds the shimmer gradient on a view's Paint and moves it. The constructor reads
 * reflectionColor from attributes and falls back to white. Each start call rebuilds the gradient,
 * and only the first call also runs the animation task deferred in the callback. While animating,
 * draw shifts the gradient by twice offset; otherwise it removes the shader.
 */
package app.ui.shimmer;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * A helper class for Shimmerable views
 */
public class ShimmerHelper {

    /**
     * Callback that starts the shimmer animation once the view has been set up
     */
    public interface Callback2 {
    }

    public View view;
    public Matrix matrix;
    public LinearGradient gradient;

    public float offset;
    public boolean animating;
    public boolean started;
    public Callback2 callback;

    public int reflectionColor;
    public int baseColor;
    public Paint paint;


    public ShimmerHelper(View view, Paint p, AttributeSet attrs) {

        this.view = view;
        this.paint = p;
        this.reflectionColor = Color.WHITE;

        if (attrs != null) {
            // Any failure reading the color is logged and reflectionColor stays white; the
            // TypedArray is recycled either way.
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, ShimmerAttrs.ShimmerView, 0, 0);
            if (a != null) {
                try {
                    reflectionColor = a.getColor(ShimmerAttrs.ShimmerView_reflectionColor, Color.WHITE);
                } catch (Exception e) {
                    Log.e("ShimmerTextView", "Error while creating the view:", e);
                } finally {
                    a.recycle();
                }
            }
        }
        this.matrix = new Matrix();

    }


    public void start() {
        updateShader();
        if (!started) {
            started = true;
            // Run the animation task that was deferred until setup
            if (callback != null) ((ShimmerAnimator.SetupCallback) callback).task.run();
        }
    }


    public void draw() {
        if (animating) {
            // Relies on start having built gradient. With width 200 and offset going from 0 to
            // 200, the shift goes from 0 to 400, so the reflection midpoint moves from x = -100 to
            // 300 and crosses the view.
            if (paint.getShader() == null) paint.setShader(gradient);
            matrix.setTranslate(2 * offset, 0);
            gradient.setLocalMatrix(matrix);
        }
        else {
            paint.setShader(null);
        }

    }

    public final void updateShader()
    {
        gradient = new LinearGradient(
            -view.getWidth(), 0, 0, 0,
            new int[] { baseColor, reflectionColor, baseColor },
            new float[] { 0, 0.5f, 1 },
            Shader.TileMode.CLAMP
        );

        paint.setShader(gradient);
    }

    public void setBaseColor(int color) {
        baseColor = color;
        if (started) updateShader();
    }


}
