/*
 * Binds the search screen by hand: the constructor looks up the input, the three buttons and the
 * hot-word list, and keeps the input's text and the view model's keyword observable matched in
 * both directions. Typing writes the keyword through the TextWatcher. A keyword change requests a
 * rebind, and executeBindings copies the keyword into the input. Neither direction works until
 * setViewModel has been called.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quavilor.R;
import app.quavilor.searchkeys.SearchViewModel;

/** Binding of quavilor_fragment_search: the search box (keyword two-way with the view model), its buttons and the hot words. */
public class FragmentShareWeatherBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final View searchButton;
    public final View clearButton;
    public final View backButton;
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel is called; both directions of the sync check it first.
     */
    private SearchViewModel mViewModel;

    private FragmentShareWeatherBinding(View root) {
        super(null, root, 0);
        searchInput = root.findViewById(R.id.search_input);
        searchButton = root.findViewById(R.id.search_button);
        clearButton = root.findViewById(R.id.clear_button);
        backButton = root.findViewById(R.id.back_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        searchInput.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {}
            public void afterTextChanged(android.text.Editable s) {
                // The equality check ends the round trip: when executeBindings sets the input from
                // the keyword, the watcher finds them equal and writes nothing back.
                if (mViewModel != null && !s.toString().equals(String.valueOf(mViewModel.getKeywordEvent().get()))) mViewModel.getKeywordEvent().set(s.toString());
            }
        });
    }

    /**
     * The component argument is ignored; the binding is always built with no DataBindingComponent.
     */
    public static FragmentShareWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        return new FragmentShareWeatherBinding(inflater.inflate(R.layout.quavilor_fragment_search, parent, attach));
    }

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        viewModel.getKeywordEvent().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                requestRebind();
            }
        });
        // Rebinding right away pushes the current keyword into the input.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        CharSequence keyword = mViewModel == null ? null : mViewModel.getKeywordEvent().get();
        // A null keyword leaves the input untouched. The text is set only when it differs, so an
        // equal keyword neither resets the input nor fires the watcher.
        if (keyword != null && !keyword.toString().equals(searchInput.getText().toString())) searchInput.setText(keyword);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
