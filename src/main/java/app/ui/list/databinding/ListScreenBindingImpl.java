/*
 * Binds a ConsoleItem to a list row, putting the summary into checkBox and a key string into
 * recyclerView as text. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. When either bit is set,
 * it copies the model's fields into the views, building and storing a key when the model has none.
 */
package app.ui.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.console.fragment.AbstractConsoleFragment.ConsoleItem;

public class ListScreenBindingImpl extends ModelBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tells mapBindings to place the view with id content_flow in slot 3 of its four-element
        // array.
        sViewsWithIds.put(R.id.content_flow, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]  // the content flow (constraintlayout 2's Flow; 1.1.3 here)
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is replaced; 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(ConsoleItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change made during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsoleItem model = mModel;
        java.lang.CharSequence modelSummary = null;
        java.lang.String modelKey = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.summary
                    modelSummary = model.summary;
                    // read model.key
                    modelKey = model.key;

                    // An empty key counts as missing. For example, position 0 and title Intro give
                    // a key that starts with 1, followed by the decoded separator, Intro and a
                    // colon; it is written back to model.key so later passes reuse it.
                    boolean modelKeyEmpty = modelKey == null || modelKey.length() == 0;

                    if (modelKeyEmpty) {
                        // build the missing key from the position and the title
                        model.key = new StringBuilder().append(model.position + 1)
                                .append(app.util.text.TextHelper.StringDecryptor(new byte[]{}, 212))
                                .append(model.title)
                                .append(':').toString();
                    }
                    modelKey = model.key;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both views are given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, modelSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recyclerView, modelKey);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
