/*
 * Base binding for a layout whose only exposed view is a RecyclerView, plus an EquipmentItem slot
 * that a subclass fills from setVariable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding
    extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected BaseRecyclerBinding(Object paramBindingComponent, View paramView, RecyclerView paramRecyclerView) {
    super(paramBindingComponent, paramView, 0);
    this.recyclerView = paramRecyclerView;
  }

  protected EquipmentItem viewModel;
}
