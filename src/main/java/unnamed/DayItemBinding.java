/*
 * Exposes the day-of-week text, unscheduled text and container of a calendar day item, bound to
 * one ChargeCalendarItem variable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class DayItemBinding extends ViewDataBinding {
  public final TextView dayOfWeekText;

  public final TextView unscheduledText;

  public final ConstraintLayout itemLayout;

  /**
   * Null until setItem runs.
   */
  protected ChargeCalendarItem item;

  protected DayItemBinding(Object _bindingComponent, View _root, TextView dayOfWeekText, TextView unscheduledText, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, 0);
    this.dayOfWeekText = dayOfWeekText;
    this.unscheduledText = unscheduledText;
    this.itemLayout = itemLayout;
  }

  /**
   * Implementations store the item and schedule a rebind of both texts.
   */
  public abstract void setItem(ChargeCalendarItem item);
}
