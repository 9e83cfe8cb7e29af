package unnamed;

import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Text input layout helper.
 */
public final class TextInputLayoutColorHelper {

    /**
     * Applies the given color as the focused text color of the given {@link TextInputLayout}, updates its
     * label state and sets the color of its error text.
     *
     * @param textInputLayout The {@link TextInputLayout} instance.
     * @param color           The color to be applied.
     */
    public static void applyTextInputColor(TextInputLayout textInputLayout, int color) {
        // Everything here reaches private members by name through reflection; if a name is not
        // found, the exception is printed and the remaining steps are skipped.
        try {
            // Get the "mFocusedTextColor" field from the TextInputLayout class.
            Field mFocusedTextColorField = textInputLayout.getClass().getDeclaredField("mFocusedTextColor");
            // Make it accessible.
            mFocusedTextColorField.setAccessible(true);
            // Set the color behind it inside an int array.
            int[][] states = new int[][]{{}};
            int[] colors = new int[]{color};
            // Create a ColorStateList instance from that color.
            ColorStateList myColorStateList = new ColorStateList(states, colors);
            // Set the "mFocusedTextColor" field value.
            mFocusedTextColorField.set(textInputLayout, myColorStateList);


            // Get the "updateLabelState" method of the TextInputLayout class.
            Method updateLabelState = textInputLayout.getClass().getDeclaredMethod("updateLabelState", boolean.class);
            // Make it accessible.
            updateLabelState.setAccessible(true);
            // Invoke the "updateLabelState" method with parameters.
            updateLabelState.invoke(textInputLayout, true);

            // The error color comes from the application context rather than the layout's own
            // context.
            @ColorInt int errorTextColor = ContextCompat.getColor(Instabug.getApplicationContext(), R.color.ib_fr_add_comment_error);
            // Kept in its own try so that a failure on the error view does not undo the focused
            // color already applied.
            try {
                // Get the "mErrorView" field from the TextInputLayout class.
                Field mErrorViewField = TextInputLayout.class.getDeclaredField("mErrorView");
                // Make it accessible.
                mErrorViewField.setAccessible(true);
                // Get its value.
                TextView errorView = (TextView) mErrorViewField.get(textInputLayout);
                // Get the "mCurTextColor" field from the TextView class.
                Field mCurTextColorField = TextView.class.getDeclaredField("mCurTextColor");
                // Make it accessible.
                mCurTextColorField.setAccessible(true);
                // Set the "mCurTextColor" field value.
                mCurTextColorField.set(errorView, errorTextColor);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
