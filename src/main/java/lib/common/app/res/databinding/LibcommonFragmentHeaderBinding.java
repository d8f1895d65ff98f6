// Binding of lib_common's libcommon_fragment_header layout (the data-binding compiler's class is in no file),
// written from GameHeaderView, the one class that binds it: the views it sets.
package lib.common.app.res.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.scenes.databinding.PlainBinding;

public class LibcommonFragmentHeaderBinding extends PlainBinding {
    public final View background;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView moneyText;
    public final TextView subtitleText;
    public final TextView go2CornucopiaButton;
    public final View withdraw;

    public LibcommonFragmentHeaderBinding(Object bindingComponent, View root) {
        super(root);
        background = root.findViewById(R.id.background);
        icon = root.findViewById(R.id.icon);
        titleText = root.findViewById(R.id.title_text);
        moneyText = root.findViewById(R.id.money_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        go2CornucopiaButton = root.findViewById(R.id.go2_cornucopia_button);
        withdraw = root.findViewById(R.id.withdraw);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
