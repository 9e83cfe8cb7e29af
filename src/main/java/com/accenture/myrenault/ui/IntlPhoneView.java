/*
 * Builds its two children in code: a Spinner over Country objects made from two parallel arrays,
 * and a phone-type field inside a TextInputLayout. setNumber splits an international number into a
 * country and a national part. getNumber and isValid go the other way, reading the typed digits
 * through nationalDigits and joining them with the selected prefix. The spinner's position is the
 * selected country, and position 0 is used when nothing is selected.
 */
package com.accenture.myrenault.ui;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * International phone number field of the pairing phone step: a country picker (ISO code and
 * dialling prefix) beside a plain number field. The number is read back in international form
 * (+prefix followed by the national digits, without the national leading 0).
 */
public class IntlPhoneView extends LinearLayout {

    /** A country of the picker: its ISO 3166 code and its dialling prefix. */
    public static class Country {
        private final String name;
        private final int prefix;

        Country(String name, int prefix) {
            this.name = name;
            this.prefix = prefix;
        }

        public String getName() {
            return name;
        }

        public int getPrefix() {
            return prefix;
        }

        @Override
        public String toString() {
            // The spinner shows this text, because ArrayAdapter displays toString: for example "FR
            // +33".
            return name + " +" + prefix;
        }
    }

    /**
     * CODES and PREFIXES are parallel, so the i-th code goes with the i-th prefix and both arrays
     * must keep the same length and order. That order is also the spinner order, and its first
     * entry is the fallback country.
     */
    private static final String[] CODES = {
            "FR", "BE", "LU", "CH", "DE", "AT", "NL", "ES", "PT", "IT", "GB", "IE", "DK", "SE",
            "NO", "FI", "PL", "CZ", "SK", "HU", "RO", "SI", "HR", "GR", "TR", "MA", "DZ", "TN",
            "RU", "UA", "BR", "AR", "CO", "MX", "IN", "KR", "JP", "AU", "ZA"};
    private static final int[] PREFIXES = {
            33, 32, 352, 41, 49, 43, 31, 34, 351, 39, 44, 353, 45, 46,
            47, 358, 48, 420, 421, 36, 40, 386, 385, 30, 90, 212, 213, 216,
            7, 380, 55, 54, 57, 52, 91, 82, 81, 61, 27};

    private final List<Country> countries = new ArrayList<>();
    private final Spinner countrySpinner;
    private final TextInputLayout inputLayout;
    private final TextInputEditText numberEdit;

    public IntlPhoneView(Context context) {
        this(context, null);
    }

    public IntlPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < CODES.length; i++) {
            countries.add(new Country(CODES[i], PREFIXES[i]));
        }
        countrySpinner = new Spinner(context);
        countrySpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, countries));
        addView(countrySpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inputLayout = new TextInputLayout(context);
        numberEdit = new TextInputEditText(inputLayout.getContext());
        numberEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        inputLayout.addView(numberEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the number field take all the width the spinner leaves.
        addView(inputLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public TextInputLayout getInputLayout() {
        return inputLayout;
    }

    public int getPrefix() {
        return getSelectedCountry().getPrefix();
    }

    /** Selects the first country with that dialling prefix; an unknown prefix changes nothing. */
    public void setPrefix(int prefix) {
        // The first match in list order wins, so if two countries shared a prefix the earlier one
        // would be selected.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getPrefix() == prefix) {
                countrySpinner.setSelection(i);
                return;
            }
        }
    }

    public Country getSelectedCountry() {
        int position = countrySpinner.getSelectedItemPosition();
        // A negative position, meaning no selection, falls back to the first country, so getPrefix
        // always gets a country.
        return countries.get(position < 0 ? 0 : position);
    }

    /**
     * Shows the number. A number in international form (+...) also selects its country (the
     * longest matching prefix) and shows only the national part.
     */
    public void setNumber(String number) {
        // null clears the field and keeps the current country.
        if (number == null) {
            numberEdit.setText("");
            return;
        }
        // A number without a leading + is shown trimmed, as given, and the country is left
        // unchanged.
        String digits = number.trim();
        if (digits.startsWith("+")) {
            // Everything but digits is dropped, so "+33 6 12 34 56 78" gives "33612345678".
            String rest = digits.substring(1).replaceAll("[^0-9]", "");
            Country best = null;
            for (Country country : countries) {
                String p = String.valueOf(country.getPrefix());
                // When several prefixes match, the one with more digits wins. For "33612345678"
                // only 33 matches, so France is selected and "612345678" remains.
                if (rest.startsWith(p) && (best == null || p.length() > String.valueOf(best.getPrefix()).length())) {
                    best = country;
                }
            }
            // With no known prefix, the whole trimmed text, + included, goes into the field and
            // the country stays as it was.
            if (best != null) {
                setPrefix(best.getPrefix());
                digits = rest.substring(String.valueOf(best.getPrefix()).length());
            }
        }
        numberEdit.setText(digits);
    }

    /** The national digits typed, without separators and without the leading 0. */
    private String nationalDigits() {
        CharSequence text = numberEdit.getText();
        String digits = text == null ? "" : text.toString().replaceAll("[^0-9]", "");
        // Every leading zero is removed, not just one: "0612" gives "612", and "000" gives an
        // empty string.
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    /** The number in international form, or null when nothing is typed. */
    public String getNumber() {
        String digits = nationalDigits();
        if (TextUtils.isEmpty(digits)) {
            return null;
        }
        // With France selected and "06 12 34 56 78" typed, the result is "+33612345678".
        return "+" + getPrefix() + digits;
    }

    /**
     * True when the field holds only a phone number's characters and the international number has
     * 8 to 15 digits (the E.164 limit).
     */
    public boolean isValid() {
        CharSequence text = numberEdit.getText();
        // The text may hold only digits, spaces, dots, hyphens and brackets, so a typed + or a
        // letter makes it invalid whatever the digits. Empty or blank text also fails.
        if (text == null || !text.toString().trim().matches("[0-9 .\\-()]+")) {
            return false;
        }
        String digits = nationalDigits();
        // With France: prefix 33 counts 2 digits and "0612345678" leaves 9, a total of 11, which
        // is valid. "0612" leaves 3, a total of 5, which is too short.
        int total = String.valueOf(getPrefix()).length() + digits.length();
        return !digits.isEmpty() && total >= 8 && total <= 15;
    }
}
