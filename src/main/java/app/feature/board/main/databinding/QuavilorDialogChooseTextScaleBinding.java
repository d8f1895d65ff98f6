/*
 * Binds the text-scale dialog layout by looking up its seek bar, confirm button and three size
 * options with findViewById. It binds no variables, so every data binding hook is empty.
 */
package app.feature.board.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import app.quavilor.R;

/** Binding of quavilor_dialog_choose_text_scale: the three size labels, the seek bar and the confirm button. */
public class QuavilorDialogChooseTextScaleBinding extends ViewDataBinding {
    public final SeekBar seekBar;
    public final View confirmButton;
    public final View smallOption;
    public final View normalOption;
    public final View largeOption;

    /**
     * Passes no binding component and zero observed fields. Any id missing from the layout leaves
     * its field null.
     */
    private QuavilorDialogChooseTextScaleBinding(View root) {
        super(null, root, 0);
        seekBar = root.findViewById(R.id.seek_bar);
        confirmButton = root.findViewById(R.id.confirm_button);
        smallOption = root.findViewById(R.id.small_option);
        normalOption = root.findViewById(R.id.normal_option);
        largeOption = root.findViewById(R.id.large_option);
    }

    public static QuavilorDialogChooseTextScaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, LayoutInflater returns the parent, so the views
        // are searched from the parent and it becomes the root.
        return new QuavilorDialogChooseTextScaleBinding(inflater.inflate(R.layout.quavilor_dialog_choose_text_scale, parent, attach));
    }

    @Override
    protected void executeBindings() {}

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
