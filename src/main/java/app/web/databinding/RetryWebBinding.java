/*
 * Declares the binding for a web page layout with a retry button. The container, retry button and
 * web view are fixed at construction. The WebViewModel is supplied later through the abstract
 * setter, which a subclass implements to record the model and schedule a rebind.
 */
package app.web.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.route.nav.WebViewModel;

public abstract class RetryWebBinding extends ViewDataBinding {

    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public abstract void setViewModel(WebViewModel viewModel);

    public WebViewModel viewModel;
    public final LinearLayout container;
    public final Button retryButton;
    public final WebView webView;

    public RetryWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container,Button retryButton, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.retryButton = retryButton;
        this.webView = webView;
    }
}
