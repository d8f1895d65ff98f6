/*
 * Wraps the scratch-card page: the page root gets this binding, and the view with id content is
 * wrapped in a ScratchLayoutBinding exposed as content. inflate builds it from the layout with no
 * binding component.
 */
package app.game.modules.mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

/** Binding of the scratch-card page (game_scratch_fragment_mirorio): the card as content, the header toolbar. */
public class GamePhraseScratchBinding extends app.mirorio.fragment.binding.MirorioBinding {
    public final ScratchLayoutBinding content;

    public GamePhraseScratchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // The content view must be a ViewGroup, because ScratchLayoutBinding casts its root. It is
        // tagged with that binding before this one tags the page root.
        content = new ScratchLayoutBinding(bindingComponent, root.findViewById(app.R.id.content));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static GamePhraseScratchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new GamePhraseScratchBinding(null, inflater.inflate(app.R.layout.game_scratch_fragment_mirorio, parent, attach));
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
