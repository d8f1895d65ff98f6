/*
 * Holds the article page's views as final fields. Each field is set once, in the constructor, from
 * the argument of the same name, after the ViewDataBinding base receives the component, the root
 * and the local field count. The fields are public, so page code reaches the views directly.
 */
package core.news.reader.page.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.core.ui.databinding.ContainerBinding;

/** Views of the article page (news_activity_nd), in the order its binding WebBinding hands them over. */
public abstract class WebBindingBase extends ViewDataBinding {
    public final FrameLayout adContainer;
    /**
     * A nested binding of an included layout rather than a view; its own views are reached through
     * its fields.
     */
    public final ContainerBinding emptyState;
    public final ImageView reloadButton;
    public final ImageView closeButton;
    public final ConstraintLayout headerLayout;
    public final TextView title;
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    public final ProgressBar progressBar;

    /**
     * Several arguments share a type (two ImageViews, two ConstraintLayouts), so swapping them
     * still compiles but binds the wrong views.
     */
    protected WebBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
                             ContainerBinding emptyState, ImageView reloadButton, ImageView closeButton,
                             ConstraintLayout headerLayout, TextView title, ConstraintLayout rootLayout,
                             WebView webView, ProgressBar progressBar) {
        // Java requires this call first; the data-binding base takes the root and the local field
        // count.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.emptyState = emptyState;
        this.reloadButton = reloadButton;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.title = title;
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
