/*
 * Wraps the shared libphonenumber PhoneNumberUtil to look up a region's calling code and to reduce
 * a number to its national digits.
 */
package fr.melvania.domain.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneHelper {

    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    /**
     * Package-private, so instances come through PhoneHelper_Factory or other code in this
     * package.
     */
    PhoneHelper() {
    }

    @NonNull
    public String getCountryCode(String isoCode) {
        // "FR" gives "33"; an unknown region gives 0, returned as "0".
        return String.valueOf(phoneNumberUtil.getCountryCodeForRegion(isoCode));
    }

    @Nullable
    public String parseAndFormat(String phoneNumber, String country) {
        String formatted;

        try {
            // country is the region assumed when the number has no + prefix, e.g. "06 12 34 56 78"
            // with "FR" yields "612345678".
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(phoneNumber, country);
            formatted = phoneNumberUtil.getNationalSignificantNumber(number);
        } catch (NumberParseException e) {
            // Unparseable input gives null instead of an exception.
            formatted = null;
        }

        return formatted;
    }
}
