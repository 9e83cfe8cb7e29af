package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.instabug.library.Instabug;

/**
 * Helper for customizing text views to expand and collapse with hyper link to control the expanding.
 */
public final class ExpandableTextHelper {

    /**
     * Sets the given text in the given {@link TextView}.<br>
     * And adds the read more and read less link according to the text view state.
     *
     * @param textView         The text view to set its text.
     * @param text             The text that should be set.
     * @param readMoreText     The read more text.
     * @param readLessText     The read less text.
     * @param collapsed        true to truncate the text and attach the read more text, false to show the whole
     *                         text with the read less text behind it.
     * @param callback         The callback to be invoked after click done on the read more or less text.
     */
    public static void setExpandableText(TextView textView, String text, String readMoreText, String readLessText, boolean collapsed, Runnable callback) {
        // The view's original text is saved in its tag on the first call only; later calls keep
        // that first value.
        if (textView.getTag() == null)
            textView.setTag(textView.getText());

        // 170 characters is the cutoff: shorter text is shown in full with no link, and the tag
        // and movement method are left as they are.
        if (text.length() < 170) {
            // Showing the text without truncating
            textView.setText(text);
        } else {
            if (collapsed) {
                // Truncation counts chars, so it can split a surrogate pair; e.g. 200 characters
                // become the first 170 plus "... " plus the read more text.
                String truncatedMessage = text.substring(0, 170) + "... " + readMoreText;
                SpannableStringBuilder truncatedMessageSpannable = new SpannableStringBuilder(truncatedMessage);
                // Both spans cover exactly the trailing link text, found by subtracting its length
                // from the end of the full string.
                truncatedMessageSpannable.setSpan(new ForegroundColorSpan(Instabug.getPrimaryColor()), truncatedMessage.length() - readMoreText.length(), truncatedMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                truncatedMessageSpannable.setSpan(new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Calls itself again with the state flipped so the view switches between
                        // the collapsed and expanded forms; the callback runs after the new text
                        // is set.
                        setExpandableText(textView, text, readMoreText, readLessText, !collapsed, callback);
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }, truncatedMessage.length() - readMoreText.length(), truncatedMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(truncatedMessageSpannable);
            } else {
                String withReadLess = text + " " + readLessText;
                SpannableStringBuilder withReadLessSpannable = new SpannableStringBuilder(withReadLess);
                withReadLessSpannable.setSpan(new ForegroundColorSpan(Instabug.getPrimaryColor()), withReadLess.length() - readLessText.length(), withReadLess.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                withReadLessSpannable.setSpan(new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        setExpandableText(textView, text, readMoreText, readLessText, !collapsed, callback);
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }, withReadLess.length() - readLessText.length(), withReadLess.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(withReadLessSpannable);
            }
            // Without LinkMovementMethod the clickable spans would not receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Removes the underline that ClickableSpan draws by default, while the color comes from the
     * separate ForegroundColorSpan.
     */
    public static class NoUnderlineClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);    // this remove the underline
        }

        @Override
        public void onClick(@NonNull View widget) {
            // do nothing
        }
    }
}
