/*
 * Robolectric tests that put one validation rule on a bare EditText through
 * ValidationBindingAdapters2.setValidation, then check that each setText sets or clears the
 * field's error. Each call to field builds a new activity, so no test sees another test's field.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import com.accenture.myrenault.widget.binding.ValidationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-up form's field rules, as its bindings set them on the fields. */
@RunWith(RobolectricTestRunner.class)
public class FieldValidationTest {

    private static EditText field(int rule) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // The asserts read getError straight after setText, with no focus change, so they pass
        // only if the rule runs on every text change.
        ValidationBindingAdapters2.setValidation(field, rule, null);
        return field;
    }

    @Test
    public void anEmailIsCheckedOnEachEdit() {
        EditText email = field(ValidationManager.EMAIL);
        email.setText("driver@");
        assertNotNull(email.getError());
        email.setText("driver@example.com");
        assertNull(email.getError());
    }

    @Test
    public void theMobilePhoneIsOptionalButCheckedWhenGiven() {
        EditText phone = field(ValidationManager.MOBILE_PHONE);
        phone.setText("12ab");
        assertNotNull(phone.getError());
        // Empty text clears the error left by "12ab", so an empty phone counts as valid.
        phone.setText("");
        assertNull(phone.getError());
        phone.setText("+33 6 12 34 56 78");
        assertNull(phone.getError());
    }
}
