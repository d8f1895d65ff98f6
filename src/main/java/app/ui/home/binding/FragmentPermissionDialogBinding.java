/*
 * Inflates the location-prompt layout and holds its root and its two buttons, each looked up once
 * by id.
 */
package app.ui.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import app.ui.home.R;

/** View binding of fragment_permission_dialog: the location prompt's Cancel and Open buttons. */
public final class FragmentPermissionDialogBinding implements ViewBinding {
    public final View root;
    public final Button btnCancel;
    public final Button btnOpen;

    private FragmentPermissionDialogBinding(View root) {
        this.root = root;
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnOpen = root.findViewById(R.id.btn_open);
    }

    public static FragmentPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, LayoutInflater returns the parent, so root and getRoot are the parent
        // and the buttons are looked up inside it; with attach false, they are the inflated
        // layout's own root.
        return new FragmentPermissionDialogBinding(inflater.inflate(R.layout.fragment_permission_dialog, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
