/*
 * Builds the contact-choice binding from an inflated layout and refreshes it without holding any
 * variables of its own. The public constructor maps the views into an eight-slot array and hands
 * them to the base class. It then links each stub proxy back to this binding and schedules a first
 * pass. executeBindings only forwards pending work to stubs that have already been inflated.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public final class ContactChoiceBindingImpl extends ContactChoiceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 7 of the array built by mapBindings; slot 0, the root layout, is
   * found by its tag instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, then invalidateAll in the constructor replaces it with 1; zero
   * means nothing is left to bind.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.accenture.myrenault.R.id.stub_email, 2);
    sViewsWithIds.put(com.accenture.myrenault.R.id.stub_sms, 3);
    sViewsWithIds.put(com.accenture.myrenault.R.id.stub_mail, 4);
    sViewsWithIds.put(com.accenture.myrenault.R.id.stub_phone, 5);
    sViewsWithIds.put(com.accenture.myrenault.R.id.btn_validate, 6);
    sViewsWithIds.put(com.accenture.myrenault.R.id.btn_cancel, 7);
  }

  public ContactChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * The buttons come from slots 7 and 6 in cancel, validate order, the reverse of their mapping
   * order.
   */
  private ContactChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The stub proxies are passed in the order email, sms, mail, phone. They come from slots 2, 3,
    // 4 and 5, which is the order their ids are mapped in.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (Button) bindings[7],
      (Button) bindings[6], new ViewStubProxy((ViewStub) bindings[2]),
      new ViewStubProxy((ViewStub) bindings[3]), new ViewStubProxy((ViewStub) bindings[4]),
      new ViewStubProxy((ViewStub) bindings[5]), (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    // Linking each proxy to this binding ties the binding created when the stub inflates to this
    // one.
    this.emailStub.setContainingBinding(this);
    this.smsStub.setContainingBinding(this);
    this.mailStub.setContainingBinding(this);
    this.phoneStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every id as handled and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    // A stub that has not been inflated has no binding and is skipped; this pass never inflates
    // it.
    if (this.emailStub.getBinding() != null) {
      executeBindingsOn(this.emailStub.getBinding());
    }
    if (this.smsStub.getBinding() != null) {
      executeBindingsOn(this.smsStub.getBinding());
    }
    if (this.mailStub.getBinding() != null) {
      executeBindingsOn(this.mailStub.getBinding());
    }
    if (this.phoneStub.getBinding() != null) {
      executeBindingsOn(this.phoneStub.getBinding());
    }
  }
}
