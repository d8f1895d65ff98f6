/*
 * Holds the views of one cleanup point row, found once by id from the row's root when the binding
 * is built, so an adapter can set the icon, title, text and button without searching the tree
 * again. If the layout lacks one of these ids, that field is null.
 */
package com.lorvono.feature.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.R;
import com.vellafen.module.cleanup.databinding.RootOnlyBinding;

/** Binding of cleanup_item_point (CleanupPointAdapter): a point's icon, title, text and fix-it button. */
public class CleanupPointBinding extends RootOnlyBinding {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView btnAction;

    public CleanupPointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        btnAction = root.findViewById(R.id.fixit_btn);
    }
}
