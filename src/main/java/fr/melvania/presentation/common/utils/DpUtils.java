/*
 * Converts dp to pixels by scaling with densityDpi divided by the 160 dpi baseline. For example,
 * 16 dp at 480 dpi gives 48 px.
 */
package fr.melvania.presentation.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DpUtils {

    public static float dpToPx(Context context, int dimenDp) {
        float dp = context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return dimenDp * dp;
    }

}
