package app.ui.binding2;

import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.R;
import app.dialog.confirm.TabTextFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a TabTextFormatter to a dialog whose two text views follow two LiveData values from it:
 * getHints fills clicksText and getMessages fills messageText. Each LiveData is registered in its
 * own local field slot, so a new value calls onFieldChange, which sets a dirty bit and leads to a
 * rebind. executeBindings uses bit masks so that it re-reads and re-registers only the sources
 * affected by the set bits. setItem sets the item bit, which refreshes both texts at once.
 */
@SuppressWarnings("unchecked")
public class PermissionDialogBinding extends WelcomeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 go to the views looked up by id: text3, content_bottom barrier, permissions
        // list, agree and disagree buttons.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text3, 3);
        viewsWithIds.put(R.id.content_bottom, 4);
        viewsWithIds.put(R.id.permissions, 5);
        viewsWithIds.put(R.id.agree, 6);
        viewsWithIds.put(R.id.disagree, 7);
        sViewsWithIds = viewsWithIds;
    }

    public final ConstraintLayout root;


    // bit 0: pendingClicks, bit 1: messages, bit 2: item, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves one registration slot for each LiveData source.
        super(bindingComponent, root, 2, (Button) bindings[6], (Barrier) bindings[4], (Button) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);


        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);


        this.messageText.setTag(null);


        this.clicksText.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long) (0L);
        }
        TabTextFormatter item = this.item;
        CharSequence messages = null;
        CharSequence pendingClicksValue;
        // Mask 15 is any bit; 13 is all, item or hints; 14 is all, item or messages. After setItem
        // alone the flags are 4, which passes both masks, so both texts are reloaded; a hints
        // change alone gives 1, which passes 13 but not 14, so only clicksText changes.
        if ((dirtyFlags & 15) != 0) {


            if ((dirtyFlags & 13) != 0) {
                LiveData pendingClicks;
                if (item != null) {
                    pendingClicks = item.getHints();
                } else {
                    pendingClicks = null;
                }


                // Registers the hints LiveData in slot 0, so its updates arrive at onFieldChange
                // with localFieldId 0; a null item passes null here.
                this.updateLiveDataRegistration(0, pendingClicks);


                if (pendingClicks != null) {
                    // The LiveData value must be a CharSequence or null, or this cast throws.
                    pendingClicksValue = (CharSequence) pendingClicks.getValue();
                } else {
                    pendingClicksValue = null;
                }
            } else {
                pendingClicksValue = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData messages1;
                if (item != null) {
                    messages1 = item.getMessages();
                } else {
                    messages1 = null;
                }


                // Slot 1 belongs to the messages LiveData, whose updates set bit 2 through
                // onFieldChange.
                this.updateLiveDataRegistration(1, messages1);


                if (messages1 != null) {
                    messages = (CharSequence) messages1.getValue();
                }
            }
        } else {
            pendingClicksValue = null;
        }
        // Views are written outside the read phase using the same masks, so a change to one source
        // never rewrites the other text.
        if ((dirtyFlags & 14) != 0) {


            TextViewBindingAdapter.setText(this.messageText, messages);
        }
        if ((dirtyFlags & 13) != 0) {


            TextViewBindingAdapter.setText(this.clicksText, pendingClicksValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes both masks, so the next pass re-registers and rewrites both sources.
            this.mDirtyFlags = (long) (8L);
        }
        requestRebind();
    }

    @Override
    public void setItem(TabTextFormatter Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 4 passes masks 13 and 14, so a new item re-reads both of its LiveData values.
            this.mDirtyFlags = (long) (this.mDirtyFlags) | (long) (4L);
        }
        this.notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        boolean changed = false;
        // Slot 0 (hints) sets bit 1, slot 1 (messages) sets bit 2, and any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) variable;
            if (variableId == 0) {
                synchronized (this) {
                    this.mDirtyFlags = (long) (this.mDirtyFlags) | (long) (2L);
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData liveData = (MutableLiveData) variable;
        if (variableId == 0) {
            synchronized (this) {
                this.mDirtyFlags = (long) (this.mDirtyFlags) | (long) (1L);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
