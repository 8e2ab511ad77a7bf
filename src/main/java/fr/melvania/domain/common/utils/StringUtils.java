/*
 * Null-tolerant string helpers plus an HTML-to-Spanned conversion that picks the Html.fromHtml
 * overload by Android API level.
 */
package fr.melvania.domain.common.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class StringUtils {

    public static String capitalizeFirst(String str) {
        // Null or empty input returns "" rather than null; otherwise only the first char is
        // uppercased, e.g. "paris" becomes "Paris".
        if (str != null && !str.isEmpty()) {
            if (str.length() == 1) {
                return str.toUpperCase();
            } else {
                return Character.toString(str.charAt(0)).toUpperCase() + str.substring(1);
            }
        } else {
            return "";
        }
    }

    public static Spanned fromHtml(String source) {
        // The two-argument overload exists from API 24; older devices use the one-argument form,
        // which parses in the same legacy mode.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    public static boolean isEmptySequence(CharSequence seq) {
        return seq == null || seq.length() == 0;
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
