/*
 * Adds the point page's list and its two texts to a root-only binding. They are found by id under
 * the root after the parent constructor runs, and a field stays null if its id is not in the
 * layout.
 */
package app.module.cleanup.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.R;
import com.vellafen.module.cleanup.databinding.RootOnlyBinding;

/** Binding of cleanup_fragment_point (PointFragment): the points list, their count, the empty-list text. */
public class PointBinding extends RootOnlyBinding {
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final TextView emptyText;

    public PointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        countText = root.findViewById(R.id.count_text);
        emptyText = root.findViewById(R.id.empty_text);
    }
}
