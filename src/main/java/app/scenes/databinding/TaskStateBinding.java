/*
 * Binds a task state row with no variables: four slots hold the root ConstraintLayout, an image, a
 * progress bar and a TextScaleTextView name, found through the ids in viewIdMap. It keeps one
 * dirty bit that oOo000o0 sets, oO0oOo clears and oooo0o00 reports.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.scenes.ViewIds;

import com.tz.gg.kits.textscale.TextScaleTextView;

public class TaskStateBinding extends TaskBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public TaskStateBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the task_state_iv image, 2 the task_state_pb progress bar
        // and 3 the task_name_tv text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TaskStateBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[3], (ImageView) bindings[1], (ProgressBar) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(OooOoo.oOOo00O.OooOoo.o0oo0Oo.dataBinding, this);
        // Starting with the bit set means oooo0o00 returns true until oO0oOo runs.
        this.oOo000o0();
    }

    @Override
    public boolean oooo0o00() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void oOo000o0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.o0OOOO();
    }

    @Override
    public void oO0oOo() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean oooo0OoO(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so every call reports no
        // change.
        return false;
    }

    static {
        viewIdMap.put(ViewIds.task_state_iv, 1);
        viewIdMap.put(ViewIds.task_state_pb, 2);
        viewIdMap.put(ViewIds.task_name_tv, 3);
    }
}
