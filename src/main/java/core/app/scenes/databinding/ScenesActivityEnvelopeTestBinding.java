package core.app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import app.scenes.R;
import app.scenes.databinding.PlainBinding;

/** Layout scenes_activity_envelope_test (EnvelopeActivity): the slot the red packet's content is loaded into. */
public class ScenesActivityEnvelopeTestBinding extends PlainBinding {
    public final FrameLayout container;

    public ScenesActivityEnvelopeTestBinding(View root) {
        super(root);
        container = root.findViewById(R.id.envelope_container);
    }
}
