/*
 * Keeps a web page layout's progress bar and content container in step with a WebViewModel.
 * setViewModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then
 * reads the view model's progress and loading-state LiveData, registers them as local fields 0 and
 * 1, and updates the views. Later LiveData changes arrive through onFieldChange, which sets the
 * matching bit so the next pass refreshes only the affected view.
 */
package app.web.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.event.Event;
import app.feed.callback.ActivityUtils;
import com.web.page.ui.R;
import app.route.nav.WebViewModel;

public class RetryWebBindingImpl extends RetryWebBinding {

    /**
     * Gives the slots for views found by id. Slots 0 to 2 hold the root frame, the progress bar
     * and the container, which the private constructor casts.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webView, 3);
        viewIdMap.put(R.id.retryBtn, 4);
    }

    /**
     * Bits are 0x1 for a progress change, 0x2 for a loading-state change, 0x4 for a replaced view
     * model and 0x8 for a full rebind. Starting at -1 keeps a binding pending until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1;
    public final FrameLayout loadingContainer;
    public final ProgressBar progressBar;

    public RetryWebBindingImpl(DataBindingComponent rootBindingComponent, View root) {
        this(rootBindingComponent, root,
                ViewDataBinding.mapBindings(rootBindingComponent, root, 5, null, viewIdMap));
    }

    private RetryWebBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the progress and loading-state registrations their own
        // slots.
        super(rootBindingComponent, root, 2,
                (LinearLayout) bindings[2],
                (Button) bindings[4],
                (WebView) bindings[3]);
        this.container.setTag(null);

        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
        }

    @Override
    public void executeBindings() {
        LiveData progress;
        LiveData state;
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean _flag = false;
        int _progressInt = 0;
        boolean _progressStateNoHandled = false;
        boolean _flagLoading = false;
        WebViewModel viewModel = this.viewModel;
        // Mask 13 is 0x1|0x4|0x8 and mask 14 is 0x2|0x4|0x8. A progress change alone (0x1)
        // refreshes only the progress bar, while a new view model (0x4) refreshes both views.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags &13) != 0) {

                    Event _progressHandled = null;
                    Integer _progressInt1 = null;
                    if (viewModel != null) {
                        progress = viewModel.getProgress();
                    } else {
                        progress = null;
                    }
                    // Registering on every pass makes slot 0 follow the current view model's
                    // progress LiveData.
                    updateLiveDataRegistration(0, progress);
                    if (progress != null) {
                        _progressHandled = (Event) progress.getValue();
                    }
                    if (_progressHandled != null) {
                        _progressInt1 = (Integer) _progressHandled.getValue();
                        _progressStateNoHandled = _progressHandled.hasBeenHandled();
                    }
                    // A missing view model, LiveData value or Event leaves the progress at 0 and
                    // _flag true, so the bar is passed as visible unless the Event reports it was
                    // handled.
                    _progressInt = ViewDataBinding.safeUnbox(_progressInt1);
                    _flag = !_progressStateNoHandled;


            }
            if ((dirtyFlags & 14) != 0) {
                    Event _loadingState = null;
                    boolean _loadingStateLoading = false;
                    if (viewModel != null) {
                        state = viewModel.getLoadingState();
                    } else {
                        state = null;
                    }
                    updateLiveDataRegistration(1, state);
                    if (state != null) {
                        _loadingState = (Event) state.getValue();
                    }
                    if (_loadingState != null) {
                        _loadingStateLoading = _loadingState.isLoading();
                    }
                    // The container is passed as visible unless the loading Event says it is
                    // loading; a null state counts as not loading.
                    _flagLoading = !_loadingStateLoading;
            }
        }
        if ((dirtyFlags & 14) != 0) {
            ActivityUtils.setVisible(this.container, _flagLoading);
        }
        if ((dirtyFlags & 13) != 0) {
            this.progressBar.setProgress(_progressInt);
            ActivityUtils.setVisible(this.progressBar, _flag);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x8 alone already satisfies both masks in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(WebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets 0x1, so the next pass refreshes the progress bar
     * alone; the loading-state handler below does the same with 0x2 for the container.
     */
    private boolean onChangeViewModelProgress(MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
