/*
 * Picks a binding class for a layout id by checking the ids one after another and returning on the
 * first match. Only the default header gets the data binding component; every other binding is
 * built from the view alone.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.scenes.databinding.SpeedHeaderBinding;
import app.scenes.R;

/** The landing headers' and contents' layouts and their bindings (asked by the scenes library's mapper). */
public final class LandingBindings {
    private LandingBindings() {
    }

    public static ViewDataBinding bind(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_fragment_landing_header_default) return new LandingHeaderBinding2(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_clean) return new LandingHeaderBinding(view);
        if (layoutId == R.layout.scenes_fragment_landing_header_speed) return new SpeedHeaderBinding(view);
        if (layoutId == R.layout.scenes_fragment_landing_header_report) return new LandingHeaderReportBinding(view);
        if (layoutId == R.layout.scenes_activity_envelope_test) return new core.app.scenes.databinding.ScenesActivityEnvelopeTestBinding(view);
        if (layoutId == R.layout.scenes_item_host_delay) return new SceneItemViews(view);
        if (layoutId == R.layout.scenes_fragment_landing_header_envelope) return new LandingHeaderEnvelopeBinding(view);
        // The one-key-clean header and the news content both map to PlainBinding.
        if (layoutId == R.layout.scenes_fragment_landing_header_one_key_clean) return new PlainBinding(view);
        if (layoutId == R.layout.scenes_fragment_landing_content_news) return new PlainBinding(view);
        if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean) {
            return new ScenesFragmentLandingContentOneKeyCleanBinding(view);
        }
        // Any other id gives null, so callers must check the result.
        return null;
    }
}
