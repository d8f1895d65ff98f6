/*
 * Base for a scenes layout binding whose constructor takes every view of the layout and hands the
 * component, root and field count to ViewDataBinding. Of those views it keeps only rootLayout, as
 * a public field.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScenesBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;

    /**
     * Of the many view arguments, only rootLayout reaches a field, so a subclass that needs
     * another view has to hold it itself.
     */
    public ScenesBindingBase(Object bindingComponent, View root, int localFieldCount, CardView clBeat,
            ConstraintLayout clBg, CardView clEqual, TextView clItem, CardView clSpeed, ConstraintLayout footerReport,
            LinearLayout rootLayout, ConstraintLayout scenesConstraintlayout, ImageView scenesImageview1,
            ImageView scenesImageview2, ImageView scenesImageview3, ImageView scenesImageview4,
            ImageView scenesImageview5, ImageView scenesImageview6, TextView scenesTextview,
            TextView scenesTextview10, TextView scenesTextview3, TextView scenesTextview4, TextView tvDefeat,
            TextView tvDelayTime, TextView tvDownload, TextView tvHistory, TextView tvMovie, TextView tvMusic,
            TextView tvSeries, TextView tvTitle, TextView tvUpload) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
