/*
 * Abstract ViewDataBinding base for the progress item layout that passes the component, root view
 * and local field count to the superclass and exposes the progress bar as a public field.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressBindingBase(Object executionBindingComponent, View root, int localFieldCount
            , TextView controlButtonReset
            , ImageView imageProject
            , TextView nextstepProjectName
            , ProgressBar progressBar
            , TextView progressStatusText
    ) {
        super(executionBindingComponent, root, localFieldCount);

        this.progressBar = progressBar;
    }
}
