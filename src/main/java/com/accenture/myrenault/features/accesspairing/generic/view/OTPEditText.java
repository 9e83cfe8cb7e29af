/*
 * Draws a numeric EditText as a row of fixed-size rounded boxes, one character per box, in place
 * of its normal text line. The constructor reads the box count from the attributes and limits the
 * text length to it with a LengthFilter. It also adds a TextWatcher that keeps the cursor at the
 * end and calls the completion listener when the text reaches that length while the field is
 * unlocked. onMeasure and onDraw use the same width formula, so the measured size and the centred
 * drawing agree. lock and unlock set the shared locked flag together with the enabled and focus
 * state, and onDraw dims the boxes while the field is disabled.
 */
package com.accenture.myrenault.features.accesspairing.generic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.accenture.myrenault.R;

/**
 * The field of a one-time code: a row of boxes (app:otp_itemCount, 6 by default), one character
 * each. Once every box is filled the OnOTPCompleteListener is called. lock() stops input (e.g. when
 * the code has expired or is being checked), unlock() allows it again.
 */
public class OTPEditText extends AppCompatEditText {

    public interface OnOTPCompleteListener {
        void onOTPComplete(String otp);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final int boxSize;
    private final int boxSpacing;
    /**
     * Default box count, used when no attributes are given. The constructor raises any attribute
     * value below 1 to 1, so the size formulas never see zero boxes.
     */
    private int itemCount = 6;
    /**
     * Checked by the TextWatcher: while it is true, reaching full length does not notify the
     * listener.
     */
    private boolean locked;
    private OnOTPCompleteListener onOTPCompleteListener;

    public OTPEditText(Context context) {
        this(context, null);
    }

    public OTPEditText(Context context, AttributeSet attrs) {
        // Passes the standard edit-text style attribute so the field keeps the usual EditText
        // theming.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public OTPEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OTPEditText, defStyleAttr, 0);
            try {
                itemCount = Math.max(1, a.getInt(R.styleable.OTPEditText_otp_itemCount, itemCount));
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading the attribute
                // throws.
                a.recycle();
            }
        }
        boxSize = getResources().getDimensionPixelSize(R.dimen.widgets_otp_box_size);
        boxSpacing = getResources().getDimensionPixelSize(R.dimen.widgets_otp_box_spacing);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDimension(R.dimen.widgets_otp_box_stroke));
        boxPaint.setColor(ContextCompat.getColor(context, R.color.widgets_otp_box));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Limits input to one character per box; without this the text could be longer than the
        // row, and the extra characters would never be drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // No cursor or background is shown because onDraw paints the boxes itself. Long-click is
        // also turned off, so a long press does not start the usual text handling.
        setCursorVisible(false);
        setBackground(null);
        setLongClickable(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the selection at the end, so new digits are appended and a delete removes
                // the character in the last filled box.
                setSelection(s.length());
                // Runs on every change that leaves the text at full length while unlocked. With 6
                // boxes that happens on the sixth digit, and the length filter stops further
                // typing there.
                if (s.length() == itemCount && !locked && onOTPCompleteListener != null) {
                    onOTPCompleteListener.onOTPComplete(s.toString());
                }
            }
        });
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setOnOTPCompleteListener(OnOTPCompleteListener listener) {
        this.onOTPCompleteListener = listener;
    }

    /** Stops input: the field can no longer be focused or typed in, and the keyboard is hidden. */
    public void lock() {
        locked = true;
        setEnabled(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        // Hides the soft keyboard for this view's window, which a field that is no longer
        // focusable would otherwise leave open.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /** Allows input again. */
    public void unlock() {
        // Only enabled state and focusability come back; focus and the keyboard are not requested
        // here, so the user taps the field again.
        locked = false;
        setEnabled(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted size: 6 boxes of 40px with 8px spacing give 6*40 + 5*8 = 280px plus horizontal
        // padding, and the height is one box plus vertical padding. resolveSize then applies the
        // parent's limits.
        int w = getPaddingLeft() + getPaddingRight() + itemCount * boxSize + (itemCount - 1) * boxSpacing;
        int h = getPaddingTop() + getPaddingBottom() + boxSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes and their characters replace the usual single line of text.
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float contentWidth = itemCount * boxSize + (itemCount - 1) * boxSpacing;
        // Centres the row in the space inside the padding. If the view is narrower than the row,
        // the extra space is clamped to 0, so the row starts at the left padding and runs past the
        // right edge.
        float left = getPaddingLeft() + Math.max(0f, (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f);
        float top = getPaddingTop() + Math.max(0f, (getHeight() - getPaddingTop() - getPaddingBottom() - boxSize) / 2f);
        // Each box is inset by half the stroke width so the stroked outline stays inside its
        // square.
        float half = boxPaint.getStrokeWidth() / 2f;
        // The text style is copied from the EditText on every draw, so setTextColor, setTextSize
        // and setTypeface still take effect.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTypeface(getTypeface());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the glyphs vertically: ascent is negative, so subtracting the mean of ascent and
        // descent lowers the baseline until the text middle sits at the box centre.
        float baseline = top + boxSize / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < itemCount; i++) {
            float x = left + i * (boxSize + boxSpacing);
            box.set(x + half, top + half, x + boxSize - half, top + boxSize - half);
            // Boxes drop to alpha 100 while the view is disabled, which is what lock() causes.
            boxPaint.setAlpha(isEnabled() ? 255 : 100);
            // The corner radius is one eighth of the box size, for example 5px for a 40px box.
            canvas.drawRoundRect(box, boxSize / 8f, boxSize / 8f, boxPaint);
            // Only the first length boxes get a character; the rest are drawn empty.
            if (i < length) {
                canvas.drawText(text, i, i + 1, x + boxSize / 2f, baseline, textPaint);
            }
        }
    }
}
