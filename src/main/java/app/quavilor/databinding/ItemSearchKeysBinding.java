/*
 * Binds one hot-word row whose root view is itself the TextView. setModel only stores the model.
 * The text is written when executePendingBindings calls executeBindings directly, so a caller sets
 * the model and then executes.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.quavilor.R;
import app.quavilor.searchkeys.SearchKey;

/** Binding of item_search_keys: one hot-word chip showing its model's key. */
public class ItemSearchKeysBinding extends ViewDataBinding {
    public final TextView stateListener;
    private SearchKey model;

    private ItemSearchKeysBinding(View root) {
        super(null, root, 0);
        // The cast requires the root of item_search_keys to be a TextView; any other root type
        // throws ClassCastException here.
        stateListener = (TextView) root;
    }

    public static ItemSearchKeysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemSearchKeysBinding(inflater.inflate(R.layout.item_search_keys, parent, attach));
    }

    public SearchKey getModel() {
        return model;
    }

    public void setModel(SearchKey model) {
        this.model = model;
    }

    @Override
    public void executePendingBindings() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        // A null model shows an empty string instead of a key.
        stateListener.setText(model == null ? "" : model.getKey());
    }

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
