/*
 * Holds one host row's views, each looked up by id under the row's root once when built.
 * PlainBinding supplies the root and the empty binding hooks, so the row binds no values and
 * callers set the views directly.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.scenes.R;

/** Layout scenes_item_host_delay (SceneHostAdapter): a host's icon, name, delay label, progress and value. */
public class SceneItemViews extends PlainBinding {
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView delayText;
    public final ProgressBar progressBar;
    public final TextView valueText;

    public SceneItemViews(View root) {
        super(root);
        iconView = root.findViewById(R.id.host_icon);
        nameText = root.findViewById(R.id.host_name);
        delayText = root.findViewById(R.id.host_delay);
        progressBar = root.findViewById(R.id.host_progress);
        valueText = root.findViewById(R.id.host_value);
    }
}
