/*
 * Abstract binding base for a header layout that keeps a title and subtitle text, a back icon and
 * the enclosing frame as final fields, set once by a subclass through the constructor.
 */
package app.news.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding  {

    public static final int VISIBLE_FLAG = 0;
    public final TextView titleText;
    public final ImageView backIcon;
    public final TextView subtitleText;
    public final FrameLayout headerLayout;


    public HeaderBinding(Object bindingComponent
        , View root
        , int localFieldCount
        , TextView titleText
        , ImageView backIcon
        , TextView subtitleText
        , FrameLayout headerLayout
    ) {
        // The view references are assigned only after the base ViewDataBinding constructor has run
        // with the component, root and observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
    }
}
