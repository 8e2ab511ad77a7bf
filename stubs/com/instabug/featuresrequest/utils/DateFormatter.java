// A stand-in for Instabug's date formatter, with only the members the project's code calls: list rows say
// how long ago, timelines give the date.
package com.instabug.featuresrequest.utils;

import android.content.Context;
import android.text.format.DateUtils;

public class DateFormatter {

    public static String format(Context context, long timestamp) {
        return DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static String formatDate(Context context, long timestamp) {
        return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
    }
}
