/*
 * Holds the views of a contact-choice screen for data binding: a title, validate and cancel
 * buttons, and four lazily inflated stubs for email, SMS, mail and phone. Subclasses pass every
 * reference in once through the constructor, and the fields stay final after that.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ContactChoiceBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final Button btnCancel;
  public final Button btnValidate;
  public final ViewStubProxy emailStub;
  public final ViewStubProxy smsStub;
  public final ViewStubProxy mailStub;
  public final ViewStubProxy phoneStub;
  public final TextView title;

  protected ContactChoiceBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
      Button btnCancel, Button btnValidate, ViewStubProxy emailStub, ViewStubProxy smsStub,
      ViewStubProxy mailStub, ViewStubProxy phoneStub, TextView title) {
    // Zero local observable fields are declared, so nothing in this layout is watched for property
    // changes.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnValidate = btnValidate;
    this.emailStub = emailStub;
    this.smsStub = smsStub;
    this.mailStub = mailStub;
    this.phoneStub = phoneStub;
    this.title = title;
  }
}
