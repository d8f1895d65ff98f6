/*
 * Abstract base for the message dialog binding. It holds the title, message, ok and cancel views
 * along with the title and message values, and declares the setters that mark those values for
 * rebinding. Its inflate method builds a DialogBinding over a freshly inflated dialog layout.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;
    public final Button cancelButton;
    public final Button okButton;
    public final TextView messageView;
    public CharSequence title;
    public CharSequence message;

    public DialogBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            Button cancelButton, Button okButton, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.messageView = messageView;
    }

    public abstract void setMessage(CharSequence message);

    public abstract void setTitle(CharSequence title);

    /** Inflates the scenes message dialog layout and binds it. */
    public static DialogBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(app.scenes.R.layout.scenes_dialog_write_settings, parent, attachToParent);
        if (attachToParent) {
            // With attachToParent the inflater returns the parent, so the dialog root is taken as
            // the parent's last child, the one just added.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new DialogBinding(null, root);
    }
}
