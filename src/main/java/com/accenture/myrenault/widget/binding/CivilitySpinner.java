/*
 * Turns an autocomplete text field into a list picker: the constructor removes typing and the
 * cursor, and opens the drop-down on a click or on gaining focus. Every choice goes through
 * select, which clamps the position, rewrites the text and calls the listener only on a real
 * change. setEntries rebuilds the adapter and finds the old choice again by its text.
 * selectedPosition indexes entries, and -1 means no choice.
 */
package com.accenture.myrenault.widget.binding;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The civility (title) picker of the forms: a field that cannot be typed in, placed in a
 * TextInputLayout, that opens the list of its entries when touched and shows the chosen one.
 */
public class CivilitySpinner extends AppCompatAutoCompleteTextView {

    /** Told when the user (or the code) picks another entry; position is -1 when none is chosen. */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(CivilitySpinner spinner, int position);
    }

    private List<String> entries = Collections.emptyList();
    private int selectedPosition = -1;
    private OnSelectionChangedListener listener;

    public CivilitySpinner(Context context) {
        this(context, null);
    }

    public CivilitySpinner(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public CivilitySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_NULL);
        setKeyListener(null);
        setCursorVisible(false);
        setThreshold(0);
        setOnClickListener(v -> showDropDown());
        setOnFocusChangeListener((v, hasFocus) -> {
            // isShown stops focus given to a hidden or detached field from opening the list.
            if (hasFocus && isShown()) {
                showDropDown();
            }
        });
        // The adapter is built on the same list as entries, so its position is always a valid
        // index into entries.
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    /** The entries offered, in order. The current choice is kept when it is still among them. */
    public void setEntries(List<? extends CharSequence> values) {
        // Read before entries is replaced, since getSelectedEntry indexes the current list.
        String selected = getSelectedEntry();
        List<String> list = new ArrayList<>();
        if (values != null) {
            for (CharSequence value : values) {
                // Null values become empty strings, and a null list gives no entries.
                list.add(value == null ? "" : value.toString());
            }
        }
        entries = list;
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, list));
        selectedPosition = -1;
        // Found again by text, with the first match winning: if "Mr" was chosen and the new
        // entries are "Mrs", "Mr", the position becomes 1. The listener is not called here, even
        // when the choice is dropped.
        if (selected != null && list.contains(selected)) {
            selectedPosition = list.indexOf(selected);
        }
        showSelection();
    }

    public List<String> getEntries() {
        return entries;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /** The chosen entry, or null. */
    public String getSelectedEntry() {
        return selectedPosition >= 0 && selectedPosition < entries.size() ? entries.get(selectedPosition) : null;
    }

    /** Chooses the entry at that position (-1 or out of range clears the choice). */
    public void setSelection(int position) {
        select(position);
    }

    /** Chooses the entry equal to that text, or clears the choice when there is none. */
    public void setSelectedEntry(String entry) {
        // indexOf gives -1 when the text is absent, so select clears the choice; duplicate texts
        // resolve to the first.
        select(entry == null ? -1 : entries.indexOf(entry));
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        // Example: with three entries, select(5) and select(-7) both give -1. Selecting the
        // current position again refreshes the text but calls no listener.
        int newPosition = position >= 0 && position < entries.size() ? position : -1;
        boolean changed = newPosition != selectedPosition;
        selectedPosition = newPosition;
        showSelection();
        if (changed && listener != null) {
            listener.onSelectionChanged(this, newPosition);
        }
    }

    private void showSelection() {
        String text = getSelectedEntry();
        // false: showing the choice must not filter the list down to it.
        setText(text != null ? text : "", false);
    }

    @Override
    public boolean enoughToFilter() {
        // True for any text, so even an empty field counts as long enough to filter and the list
        // shows every entry.
        return true;
    }
}
