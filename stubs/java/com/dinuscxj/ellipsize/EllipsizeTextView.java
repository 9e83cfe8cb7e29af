// Stand-in for EllipsizeTextView (com.dinuscxj:ellipsizetextview, served on JitPack only):
// a TextView that, when its text needs more than maxLines lines, cuts it and appends its own
// ellipsis text. The app sets the two fields by the minified names it was built against:
// ae = the ellipsis text, pM = how many characters of the end of the text are kept after it.
package com.dinuscxj.ellipsize;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.TextView;

public class EllipsizeTextView extends TextView {

    /** The text drawn where the text is cut. */
    public CharSequence ae = "...";
    /** The number of characters of the end of the text kept after the ellipsis text. */
    public int pM = 0;

    private CharSequence mFullText;
    private boolean mInternalSet;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mInternalSet) {
            mFullText = text;
        }
        super.setText(text, type);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        // A new line count starts again from the whole text.
        showInternal(mFullText);
    }

    /** The whole text, as last given to setText. */
    public CharSequence getFullText() {
        return mFullText;
    }

    private void showInternal(CharSequence text) {
        if (text == null || text == getText()) {
            return;
        }
        mInternalSet = true;
        try {
            super.setText(text, BufferType.NORMAL);
        } finally {
            mInternalSet = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        showInternal(mFullText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxLines = getMaxLines();
        Layout layout = getLayout();
        CharSequence full = mFullText;
        if (full == null || layout == null || maxLines <= 0 || maxLines == Integer.MAX_VALUE
                || layout.getLineCount() <= maxLines) {
            return;
        }
        int width = layout.getWidth();
        CharSequence ellipsis = ae != null ? ae : "";
        int keep = Math.max(0, Math.min(pM, full.length()));
        CharSequence tail = full.subSequence(full.length() - keep, full.length());
        int end = Math.min(layout.getLineEnd(maxLines - 1), full.length() - keep);
        CharSequence shown = null;
        while (end >= 0) {
            int cut = end;
            while (cut > 0 && Character.isWhitespace(full.charAt(cut - 1))) {
                cut--;
            }
            SpannableStringBuilder candidate = new SpannableStringBuilder(full, 0, cut).append(ellipsis).append(tail);
            if (lineCount(candidate, width) <= maxLines) {
                shown = candidate;
                break;
            }
            end--;
        }
        if (shown != null) {
            showInternal(shown);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int lineCount(CharSequence text, int width) {
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(1, width))
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        return layout.getLineCount();
    }
}
