package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.R;

/**
 * The LAN scan page's binding (NetworkCheckFragment2; in no file, written from its callers): the header bar, the
 * countdown tip, the loading block (each a group of views), the Wi-Fi name, the animations, the count and the list.
 * Layout scenes_fragment_network_check.
 */
public class ScenesFragmentNetworkCheckBinding extends ViewDataBinding {

    /** The header include: its transparent background and its toolbar. */
    public static class HeaderBar {
        public final View headerTransparent;
        public final Toolbar headerBar;

        HeaderBar(View root) {
            headerTransparent = root.findViewById(R.id.header_transparent);
            headerBar = root.findViewById(R.id.header_bar);
        }
    }

    /** The countdown tip include. */
    public static class Countdown {
        public final TextView countdownTextView;

        Countdown(View root) {
            countdownTextView = root.findViewById(R.id.countdown_text_view);
        }
    }

    /** The loading include: its root and its text. */
    public static class Loading {
        public final View root;
        public final TextView loadingText;

        Loading(View root) {
            this.root = root.findViewById(R.id.loading_layout);
            loadingText = root.findViewById(R.id.loading_text);
        }
    }

    public final HeaderBar headerBar;
    public final Countdown layoutCountdown;
    public final Loading loadingLayout;
    public final TextView wifiNameTv;
    public final LottieAnimationView content;
    public final LottieAnimationView lottieView;
    public final TextView timeTv;
    public final RecyclerView rv;

    public ScenesFragmentNetworkCheckBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        headerBar = new HeaderBar(root);
        layoutCountdown = new Countdown(root);
        loadingLayout = new Loading(root);
        wifiNameTv = root.findViewById(R.id.wifi_name_tv);
        content = root.findViewById(R.id.content);
        lottieView = root.findViewById(R.id.lottie_view);
        timeTv = root.findViewById(R.id.time_tv);
        rv = root.findViewById(R.id.rv);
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
