/*
 * Reformats an Editable as a phone number for a chosen region while the user types.
 * afterTextChanged reruns formatNumber on the whole text, replaces it, and moves the cursor to the
 * position the formatter remembered. Typing or deleting a separator sets selfChanging, which stops
 * formatting until the field is emptied. skipNextChange keeps the watcher from handling the
 * replacement it makes itself.
 */
package fr.melvania.presentation.common.view.custom;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * This class is a drop-in substitute for PhoneNumberFormattingTextWatcher.
 * This class differs from PhoneNumberFormattingTextWatcher in that
 * the regionCode of the phone number format is setable.  This allows
 * for formatting of telephone numbers for countries with different
 * dialling patterns
 */
public class PhoneNumberFormattingTextWatcher implements TextWatcher {
    /**
     * Set by resetFormatter and cleared only in afterTextChanged once the text is empty.
     */
    private boolean selfChanging;
    private boolean skipNextChange = false;
    private AsYouTypeFormatter formatter;

    /**
     * Creates a TextWatcher which formats the user input.
     *
     * @param regionCode the regionCode to be used for formatting.
     */
    public PhoneNumberFormattingTextWatcher(String regionCode) {
        setRegionCode(regionCode);
    }

    private String formatDigit(char digit, boolean rememberPosition) {
        return rememberPosition ? formatter.inputDigitAndRememberPosition(digit) : formatter.inputDigit(digit);
    }

    /**
     * Checks the characters in [start, start + count). Any character that is not a non-separator
     * counts.
     */
    private boolean containsSeparator(CharSequence s, int start, int count) {
        for (int i = start; i < start + count; i++) {
            if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private void resetFormatter() {
        selfChanging = true;
        formatter.clear();
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (selfChanging) {
            // After a dash is deleted, for example, later edits stay unformatted until the length
            // reaches 0.
            selfChanging = s.length() != 0;
            return;
        } else if (skipNextChange) {
            return;
        }

        String phoneNumber = formatNumber(s, Selection.getSelectionEnd(s));
        if (phoneNumber != null) {
            int pos = formatter.getRememberedPosition();

            // replace fires this watcher again synchronously, and this flag makes those nested
            // calls return.
            skipNextChange = true;
            s.replace(0, s.length(), phoneNumber, 0, phoneNumber.length());

            // The cursor is moved only if the text still matches, because the remembered position
            // belongs to that string.
            if (phoneNumber.equals(s.toString())) {
                Selection.setSelection(s, pos);
            }

            skipNextChange = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // count > 0 here means existing characters are being removed or replaced.
        if (!skipNextChange && !selfChanging && count > 0 && containsSeparator(s, start, count)) {
            resetFormatter();
        }
    }

    public String formatNumber(CharSequence input, int cursor) {
        int pos = cursor - 1;
        String phoneNumber = null;
        // Each call formats the whole input from a cleared formatter, so earlier input does not
        // build up.
        formatter.clear();
        int len = input.length();
        char lastChar = 0;
        boolean rememberPosition = false;

        for (int i = 0; i < len; i++) {
            char c = input.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c)) {
                // Characters are fed one step late so the one at or before the cursor can be sent
                // with the remember flag. For "0612" with cursor 4, pos is 3, so '0', '6' and '1'
                // go in plainly and '2' goes in with rememberPosition set.
                if (lastChar != 0) {
                    phoneNumber = formatDigit(lastChar, rememberPosition);
                    rememberPosition = false;
                }

                lastChar = c;
            }

            if (i == pos) {
                rememberPosition = true;
            }
        }

        if (lastChar != 0) {
            phoneNumber = formatDigit(lastChar, rememberPosition);
        }

        // This is null when the input has no non-separator character, and afterTextChanged then
        // leaves the text alone.
        return phoneNumber;
    }

    /**
     * Permit to set region code for format.
     * @param regionCode the region code
     */
    public void setRegionCode(String regionCode) {
        if (regionCode == null) {
            throw new IllegalArgumentException();
        }

        // The new formatter starts with empty state.
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count > 0 here means new characters were inserted, so typing a separator also stops
        // formatting.
        if (!skipNextChange && !selfChanging && count > 0 && containsSeparator(s, start, count)) {
            resetFormatter();
        }
    }

}
