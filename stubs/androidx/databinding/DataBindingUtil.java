// Stands in for androidx.databinding.DataBindingUtil of the data-binding runtime (not served): inflates a
// layout and asks the app's merged mapper for the binding generated for it.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** The component set for all bindings; none is set here. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent component) {
        int before = parent == null || !attachToParent ? 0 : parent.getChildCount();
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // inflate returned the parent: the layout's root is the child it added
            view = parent.getChildAt(before);
        }
        return bind(component, view, layoutId);
    }

    /** Inflates the layout into the activity's content view and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }

    /** The binding of an inflated layout's root: the one it already has, else one from its layout tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        int layoutId = "".equals(tag) ? layoutNamedById(root) : 0;
        if (layoutId == 0) {
            layoutId = tag instanceof String ? sMapper.getLayoutId((String) tag) : 0;
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(null, root, layoutId);
    }

    /**
     * A layout root whose tag is its layout's hidden tag as the app's decoder gives it ("") cannot be told
     * apart by its tag; such a root carries its layout's name as its id. Returns that layout, or 0.
     */
    private static int layoutNamedById(View root) {
        if (root.getId() == View.NO_ID) {
            return 0;
        }
        android.content.res.Resources res = root.getResources();
        try {
            String name = res.getResourceEntryName(root.getId());
            return res.getIdentifier(name, "layout", res.getResourcePackageName(root.getId()));
        } catch (android.content.res.Resources.NotFoundException e) {
            return 0;
        }
    }
}
