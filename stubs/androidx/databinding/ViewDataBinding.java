// Stands in for androidx.databinding.ViewDataBinding of the data-binding runtime (not served): the base of
// the generated binding classes. It maps a layout's views into the binding's slots (mapBindings) and runs
// the binding's executeBindings once a rebind is requested, on the main thread, while the lifecycle owner
// (if any) is started.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding implements androidx.viewbinding.ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private final LifecycleEventObserver mOnStartListener = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    /** Marks every binding as pending and asks for a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets a layout variable; a binding without variables takes none. */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings on the main thread soon, or when the lifecycle owner starts. */
    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_HANDLER.post(mRebindRunnable);
    }

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Drops a rebind that is still waiting; the bindings here observe no fields. */
    public void unbind() {
        UI_HANDLER.removeCallbacks(mRebindRunnable);
        synchronized (this) {
            mPendingRebind = false;
        }
    }

    /** The binding that a view is the root of, from the view's dataBinding tag. */
    static ViewDataBinding getBinding(View view) {
        Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /**
     * Collects a layout's views into numBindings slots: the root in slot 0, a view tagged "binding_N" in
     * slot N, and a view whose id is a key of viewsWithIds in that key's slot. Views under the root of
     * another binding are left to it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings,
                includes instanceof IncludedLayouts ? (IncludedLayouts) includes : null, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (!isRoot && includes != null && tag instanceof String
                && (((String) tag).startsWith(LAYOUT_TAG_PREFIX) || ((String) tag).isEmpty())
                && bindInclude(component, view, bindings, includes, (String) tag)) {
            return;
        }
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    private final java.util.Map<Integer, androidx.lifecycle.LiveData<?>> mLiveDataFields = new java.util.HashMap<>();
    private final java.util.Map<Integer, androidx.lifecycle.Observer<Object>> mLiveDataObservers = new java.util.HashMap<>();

    /**
     * Observes the LiveData in a binding's field (as long as the lifecycle owner lives): a change that
     * onFieldChange takes asks for a rebind. The same LiveData again is left as it is.
     */
    protected boolean updateLiveDataRegistration(final int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        androidx.lifecycle.LiveData<?> old = mLiveDataFields.get(localFieldId);
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeObserver(mLiveDataObservers.remove(localFieldId));
            mLiveDataFields.remove(localFieldId);
        }
        if (observable == null || mLifecycleOwner == null) {
            return false;
        }
        final androidx.lifecycle.LiveData<?> source = observable;
        androidx.lifecycle.Observer<Object> observer = new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                if (onFieldChange(localFieldId, source, 0)) {
                    requestRebind();
                }
            }
        };
        mLiveDataFields.put(localFieldId, observable);
        mLiveDataObservers.put(localFieldId, observer);
        ((androidx.lifecycle.LiveData<Object>) observable).observe(mLifecycleOwner, observer);
        return true;
    }

    /** Tells property-change listeners that a bindable property changed; the bindings here register none. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Inflates a layout and binds it: what a generated binding's static inflate calls. */
    public static <T extends ViewDataBinding> T inflateInternal(android.view.LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    /** The binding that includes this one (set by the including binding). */
    public ViewDataBinding mContainingBinding;

    /**
     * The layouts that a binding includes, by the slot of the view holding each include: the included
     * layouts' names, the slots their bindings take and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Binds an included layout's root and puts its binding in its slot. The root is tagged "layout/NAME_0"
     * (NAME being the included layout's name), or with that tag as the app's decoder gives it (""), in which
     * case it takes the next include not yet bound. An include whose slot is not given is not bound.
     * Returns false when no include matches the tag.
     */
    private static boolean bindInclude(DataBindingComponent component, View view, Object[] bindings,
                                       IncludedLayouts includes, String tag) {
        for (int parent = 0; parent < includes.layoutIds.length; parent++) {
            int[] ids = includes.layoutIds[parent];
            if (ids == null) {
                continue;
            }
            for (int k = 0; k < ids.length; k++) {
                String name = view.getResources().getResourceEntryName(ids[k]);
                int[] slots = includes.indexes[parent];
                int slot = slots != null && k < slots.length ? slots[k] : -1;
                boolean named = tag.equals(LAYOUT_TAG_PREFIX + name + "_0");
                if (!named && !(tag.isEmpty() && slot >= 0 && slot < bindings.length && bindings[slot] == null)) {
                    continue;
                }
                if (slot < 0 || slot >= bindings.length || bindings[slot] != null) {
                    return false;
                }
                bindings[slot] = DataBindingUtil.bind(component, view, ids[k]);
                return true;
            }
        }
        return false;
    }

    /** The int in boxed, 0 when it is null. */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** A colour resource's value, for a binding's view. */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    private final java.util.Map<Integer, Observable> mObservableFields = new java.util.HashMap<>();
    private final java.util.Map<Integer, Observable.OnPropertyChangedCallback> mObservableCallbacks = new java.util.HashMap<>();

    /**
     * Watches an observable field of the binding's variables: a change that onFieldChange takes asks for a
     * rebind. The same observable again is left as it is.
     */
    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        Observable old = mObservableFields.get(localFieldId);
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(mObservableCallbacks.remove(localFieldId));
            mObservableFields.remove(localFieldId);
        }
        if (observable == null) {
            return false;
        }
        final Observable source = observable;
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (onFieldChange(localFieldId, source, propertyId)) {
                    requestRebind();
                }
            }
        };
        mObservableFields.put(localFieldId, observable);
        mObservableCallbacks.put(localFieldId, callback);
        observable.addOnPropertyChangedCallback(callback);
        return true;
    }

    /** Makes [binding] (an included one) a part of this binding. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    /** Runs an included binding's pending bindings along with this one's. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executePendingBindings();
        }
    }
}
