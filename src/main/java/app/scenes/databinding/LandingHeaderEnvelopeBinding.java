/*
 * Wraps the envelope landing header by finding its one list view under the root at construction;
 * the field is null if the id is absent.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.scenes.R;

/** Layout scenes_fragment_landing_header_envelope (EnvelopeHeaderFragment): the list of red-packet entries. */
public class LandingHeaderEnvelopeBinding extends PlainBinding {
    public final RecyclerView recyclerView;

    public LandingHeaderEnvelopeBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.landing_header_list);
    }
}
