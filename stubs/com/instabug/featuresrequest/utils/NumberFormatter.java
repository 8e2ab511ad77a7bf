// A stand-in for Instabug's number formatter, with only the member the project's code calls: counts from
// a thousand on are shortened, 1500 giving "1.5k".
package com.instabug.featuresrequest.utils;

import java.util.Locale;

public class NumberFormatter {

    public static String format(String number) {
        int value = Integer.parseInt(number);
        if (value < 1000) {
            return number;
        }
        return String.format(Locale.US, "%.1fk", value / 1000f).replace(".0k", "k");
    }
}
