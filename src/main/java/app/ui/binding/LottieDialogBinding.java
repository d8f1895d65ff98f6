/*
 * Abstract data-binding base holding a ConstraintLayout, a LottieAnimationView, two TextViews and
 * the binding of an included layout. All are public final fields, set once after ViewDataBinding
 * receives obj, view and i.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;

public abstract class LottieDialogBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView animation;

    public final TextView title;

    public final TextView message;

    public final ToolbarContainerBinding includedLayout;

    /**
     * The last argument is an already-built binding for an included layout, not a view. It is kept
     * as includedLayout.
     */
    public LottieDialogBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, ToolbarContainerBinding toolbarContainerBinding) {
        super(obj, view, i);
        this.root = constraintLayout;
        this.animation = lottieAnimationView;
        this.title = textView;
        this.message = textView2;
        this.includedLayout = toolbarContainerBinding;
    }
}
