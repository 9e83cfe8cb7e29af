/*
 * Declares the data-binding base for a screen made of a coordinator layout, a toolbar and an
 * included energy page binding, with three bound variables: a summary, an electric flag and a
 * string map. Subclasses supply the setters, and the getters here return the last values that were
 * stored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class AutonomyBinding extends ViewDataBinding {
  public final CarEnergyBinding contentAutonomyPage;

  public final CoordinatorLayout coordinator;

  public final Toolbar toolbar;

  protected CockpitSummary autonomy;

  protected Boolean electric;

  protected Map<java.lang.String, java.lang.String> trad;

  protected AutonomyBinding(Object _bindingComponent, View _root,
      CarEnergyBinding contentAutonomyPage, CoordinatorLayout coordinator,
      Toolbar toolbar) {
    // The 2 is the number of locally observed fields, and the subclass handles ids 0 and 1 in
    // onFieldChange. setContainedBinding links the included page binding to this one so that it is
    // rebound along with it.
    super(_bindingComponent, _root, 2);
    this.contentAutonomyPage = contentAutonomyPage;
    setContainedBinding(this.contentAutonomyPage);
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  public CockpitSummary getAutonomy() {
    return autonomy;
  }

  public Boolean getElectric() {
    return electric;
  }

  public Map<java.lang.String, java.lang.String> getTrad() {
    return trad;
  }

  public abstract void setAutonomy(CockpitSummary autonomy);

  public abstract void setElectric(Boolean electric);

  public abstract void setTrad(Map<java.lang.String, java.lang.String> trad);

}
