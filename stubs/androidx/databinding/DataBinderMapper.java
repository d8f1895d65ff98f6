// Stands in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served):
// a module's map from layout ids to its generated binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout's inflated root, or null when the layout is not this module's. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    /** The binding for a layout with several roots (a merge layout), or null. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout id for an included layout's tag, or 0. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a binding id (a BR field), or null when this module has none by that id. */
    public String convertBrIdToString(int localId) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
