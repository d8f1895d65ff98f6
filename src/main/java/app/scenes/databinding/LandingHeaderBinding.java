/*
 * Wraps the clean landing header by finding its title and subtitle under the root; either field is
 * null if the layout lacks that id.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import app.scenes.R;

/** Layout scenes_fragment_landing_header_clean (LandingHeaderFragment): the title and the subtitle. */
public class LandingHeaderBinding extends PlainBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    public LandingHeaderBinding(View root) {
        super(root);
        titleView = root.findViewById(R.id.landing_header_title);
        subtitleView = root.findViewById(R.id.landing_header_subtitle);
    }
}
