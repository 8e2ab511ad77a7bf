// A stand-in for Instabug's locale helper, with only the member the project's com.instabug code calls.
package com.instabug.library.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class LocaleUtils {

    public static boolean isRTL(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
