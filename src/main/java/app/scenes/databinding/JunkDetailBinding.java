package app.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.scenes.R;
import app.scenes.model.SceneGroup;

/**
 * A junk group's row on the junk detail page (JunkDetailAdapter2; in no file, written from its callers): the group's
 * name, its size (nameView) and its check box (imageView, selected while the group is chosen). Layout
 * cleanup_item_junk_detail_parent.
 */
public class JunkDetailBinding extends PlainBinding {
    public final TextView titleView;
    public final TextView nameView;
    public final ImageView imageView;

    public JunkDetailBinding(View root) {
        super(root);
        titleView = root.findViewById(R.id.item_name_tv);
        nameView = root.findViewById(R.id.item_size_tv);
        imageView = root.findViewById(R.id.item_check_iv);
    }

    public void bindItem(SceneGroup group) {
        titleView.setText(group.getName());
        imageView.setSelected(group.getHidden());
    }
}
