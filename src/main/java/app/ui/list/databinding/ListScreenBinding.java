/*
 * Abstract data-binding base for a list screen that keeps references to a check box, a recycler
 * view and two buttons, plus an ItemViewModel, and leaves setViewModel to subclasses.
 */
package app.ui.list.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.fragment.ItemViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CheckBox checkBox;

  public final RecyclerView recyclerView;

  public final Button firstButton;

  public final Button secondButton;

  public ItemViewModel viewModel;

  static {
    // Set in the static block, so DEFAULT_VALUE is not a compile-time constant and is read at
    // class initialization rather than inlined.
    DEFAULT_VALUE = 0;
  }

  public ListScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, RecyclerView recyclerView,
      Button firstButton, Flow contentFlow, ConstraintLayout rootLayout,
      TextView titleView, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * Subclasses decide how the model reaches the views.
   */
  public abstract void setViewModel(ItemViewModel viewModel);
}
