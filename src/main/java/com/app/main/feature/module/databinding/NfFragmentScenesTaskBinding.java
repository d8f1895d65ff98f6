/*
 * Inflates the task page layout and keeps its title and task list views, found once by id. It
 * observes no fields and binds no variables, so the update hooks are empty and nothing is ever
 * pending.
 */
package com.app.main.feature.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.R;

/** Binding of nf_fragment_scenes_task: the task page's title and its list of tasks. */
public class NfFragmentScenesTaskBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;

    private NfFragmentScenesTaskBinding(View root) {
        // A null binding component and zero observed fields: this binding watches nothing.
        super(null, root, 0);
        // findViewById gives null when the layout lacks the id, and the final field then stays
        // null.
        titleView = root.findViewById(R.id.title_view);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * The only way to build the binding, since the constructor is private.
     */
    public static NfFragmentScenesTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new NfFragmentScenesTaskBinding(inflater.inflate(R.layout.nf_fragment_scenes_task, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
